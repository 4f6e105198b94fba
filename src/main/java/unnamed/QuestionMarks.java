package unnamed;

/**
 * The questions a user marked in an exercise, kept on the device across sessions.
 */
public class QuestionMarks {
    public static final String GROUP = "module_gwy_question";

    public static String key(long exerciseId, long questionId) {
        return "mark-" + exerciseId + "-" + questionId;
    }

    public static boolean isMarked(long exerciseId, long questionId) {
        return RemoteConfig.getBoolean(GROUP, key(exerciseId, questionId), false);
    }

    public static void setMarked(long exerciseId, long questionId, boolean marked) {
        RemoteConfig.put(GROUP, key(exerciseId, questionId), marked);
    }
}
