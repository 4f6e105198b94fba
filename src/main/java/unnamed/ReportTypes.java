package unnamed;

/**
 * Report types of the shenlun history (ShenlunBriefReport.reportType): 1 paper, 2 single
 * question, 3 mini mock exam, 4 segment.
 */
public final class ReportTypes {
    public static final int PAPER = 1;
    public static final int SINGLE_QUESTION = 2;
    public static final int MINI_JAM = 3;
    public static final int SEGMENT = 4;

    private ReportTypes() {
    }

    public static boolean isPaper(int type) {
        return type == PAPER;
    }

    public static boolean isSingleQuestion(int type) {
        return type == SINGLE_QUESTION;
    }

    public static boolean isMiniJam(int type) {
        return type == MINI_JAM;
    }

    public static boolean isSegment(int type) {
        return type == SEGMENT;
    }
}
