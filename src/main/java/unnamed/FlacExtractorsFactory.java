/*
 * Singleton ExoPlayer ExtractorsFactory that offers only a FLAC extractor, so any media read
 * through it is parsed as FLAC.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.List;
import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
    public static final FlacExtractorsFactory INSTANCE = new FlacExtractorsFactory();

    @Override
    public final Extractor[] createExtractors() {
        return new Extractor[]{new FlacExtractor()};
    }


    /**
     * The private constructor leaves INSTANCE as the way to get this factory.
     */
    private FlacExtractorsFactory() {
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
        // Delegates the Uri-aware overload to the interface default, which calls the no-argument
        // createExtractors.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
