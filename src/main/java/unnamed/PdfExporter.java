package unnamed;

/**
 * The PDF of an exercise, as the exercise bar's download entry offers it.
 */
public interface PdfExporter {

    default boolean isEnabled() {
        return PdfExporterHelper.isEnabled(this);
    }

    void export();
}
