package unnamed;

import java.io.Closeable;
import java.io.File;

/**
 * An image file picked for upload: closing it, when its page goes away, deletes the local file.
 */
public class ImageUploadEvent implements Closeable {
    public final String path;

    public ImageUploadEvent(String path) {
        this.path = path;
    }

    @Override
    public void close() {
        new File(path).delete();
    }
}
