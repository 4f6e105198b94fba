package unnamed;

import java.io.File;

/** The PDF a PdfManager renders, named by its path. */
public class PdfSources {

    public static File fromPath(String path) {
        return new File(path);
    }
}
