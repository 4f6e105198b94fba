package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * Writes data to a file with the given encoder and options.
 *
 * @param <DataType> The type of data to write.
 */
public class DataCacheWriter<DataType> implements DiskCache.Writer {
    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public DataCacheWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public boolean write(@NonNull File file) {
        // Returns the encoder's own success flag, passing the data and options held since
        // construction.
        return encoder.encode(data, file, options);
    }
}
