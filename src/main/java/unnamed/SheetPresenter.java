package unnamed;

import com.vallenix.android.business.question.data.Sheet;

import java.util.List;

/**
 * A sheet as its pages show it: its questions' ids, the sheet, and the timing it is shown with.
 */
public class SheetPresenter {
    public final List<Long> questionIds;
    public final Sheet sheet;
    public final TimerHelper timerHelper;

    public SheetPresenter(List<Long> questionIds, Sheet sheet, TimerHelper timerHelper) {
        this.questionIds = questionIds;
        this.sheet = sheet;
        this.timerHelper = timerHelper;
    }
}
