package unnamed;

import com.vallenix.android.business.ke.data.Mark;
import com.vallenix.android.module.video.play.common.ketangexercise.data.KeTangExercise;

/**
 * An action on a row of the mark panel: 0 view a mark, 1 edit it, 2 delete it, 3 click an
 * exercise, 4 view an exercise, 5 view the note.
 */
public class MarkEvent {
    public static final int MARK_VIEW = 0;
    public static final int MARK_EDIT = 1;
    public static final int MARK_DELETE = 2;
    public static final int EXERCISE_CLICK = 3;
    public static final int EXERCISE_VIEW = 4;
    public static final int NOTE_VIEW = 5;

    public final int type;
    public final int position;
    public final Mark mark;
    public final KeTangExercise exercise;
    public final String pdfUrl;

    public MarkEvent(int type, int position, Mark mark, KeTangExercise exercise, String pdfUrl) {
        this.type = type;
        this.position = position;
        this.mark = mark;
        this.exercise = exercise;
        this.pdfUrl = pdfUrl;
    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public Mark getMark() {
        return mark;
    }

    public KeTangExercise getExercise() {
        return exercise;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
