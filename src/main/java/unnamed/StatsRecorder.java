package unnamed;

/** The push quiz whose answer is being reported: its type and id, kept for the app's statistics. */
public final class StatsRecorder {
    private static final StatsRecorder INSTANCE = new StatsRecorder();

    public int type;
    public String quizId;

    public static StatsRecorder getInstance() {
        return INSTANCE;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQuizId(String quizId) {
        this.quizId = quizId;
    }
}
