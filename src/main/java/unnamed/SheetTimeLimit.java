package unnamed;

import com.vallenix.android.business.question.data.Sheet;

/**
 * The time a sheet allows for each question, in seconds; a sheet without one allows none.
 */
public final class SheetTimeLimit {

    public static long getSeconds(Sheet sheet) {
        return sheet == null ? 0 : sheet.time / 1000;
    }

    private SheetTimeLimit() {
    }
}
