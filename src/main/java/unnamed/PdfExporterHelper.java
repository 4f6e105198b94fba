package unnamed;

/**
 * What a PDF exporter does unless it says otherwise: its PDF may be downloaded.
 */
public final class PdfExporterHelper {

    public static boolean isEnabled(PdfExporter exporter) {
        return true;
    }

    private PdfExporterHelper() {
    }
}
