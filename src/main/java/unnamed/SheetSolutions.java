package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Sheet;

/**
 * The view that heads the solution pages of a paper's sheet: the sheet's name.
 */
public class SheetSolutions implements KeyFunction<ViewGroup, View> {
    public final String tiCourse;
    public final Sheet sheet;

    public SheetSolutions(String tiCourse, Sheet sheet) {
        this.tiCourse = tiCourse;
        this.sheet = sheet;
    }

    @Override
    public View apply(ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        title.setText(sheet.getName());
        return title;
    }
}
