/*
 * Collects item texts and ids through chained setters, then show builds a fresh bottom-sheet
 * dialog from them each time it is called. texts and ids are parallel lists kept in step by
 * addItem, and each row's click handler captures its own id and text.
 */
package unnamed;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of actions that slides up from the bottom of the screen, with a cancel row under them.
 * A click on an item closes the sheet and reports the item's id (its position unless one was
 * given) and its text.
 */
public class ActionSheet {
    public interface OnItemClickListener {
        void onItemClick(int id, String text);
    }

    public final List<String> texts = new ArrayList<>();
    public final List<Integer> ids = new ArrayList<>();
    public String cancelText;
    public OnItemClickListener onItemClickListener;
    public View.OnClickListener onCancelClickListener;

    public ActionSheet addItem(String text) {
        // The default id is the count before adding, that is the position: after addItem("a"),
        // addItem("b", 7), addItem("c") the ids are 0, 7 and 2.
        return addItem(text, texts.size());
    }

    public ActionSheet addItem(String text, int id) {
        texts.add(text);
        ids.add(id);
        return this;
    }

    public ActionSheet setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ActionSheet setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
        return this;
    }

    public ActionSheet setOnCancelClickListener(View.OnClickListener listener) {
        this.onCancelClickListener = listener;
        return this;
    }

    /** Shows the sheet over the screen that the anchor view belongs to. */
    public BottomSheetDialog show(View anchor) {
        BottomSheetDialog dialog = new BottomSheetDialog(anchor.getContext());
        LinearLayout content = new LinearLayout(anchor.getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < texts.size(); i++) {
            final int id = ids.get(i);
            final String text = texts.get(i);
            content.addView(createRow(content, text, v -> {
                // dismiss, unlike the cancel row's cancel(), does not fire the dialog's cancel
                // listeners before the item listener runs.
                dialog.dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(id, text);
                }
            }));
        }
        // The cancel row exists only when a cancel text was set; it uses cancel(), so a cancel
        // listener on the returned dialog also fires. The cast of its layout params holds because
        // createRow always sets LinearLayout.LayoutParams, and the 8dp top margin sets cancel
        // apart from the items.
        if (cancelText != null) {
            TextView cancel = createRow(content, cancelText, v -> {
                dialog.cancel();
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(v);
                }
            });
            ((LinearLayout.LayoutParams) cancel.getLayoutParams()).topMargin = DensityUtils.dp2px(8);
            content.addView(cancel);
        }
        dialog.setContentView(content);
        dialog.show();
        return dialog;
    }

    /**
     * Each row is full width and 50dp tall with centred 16sp black text on white; the layout
     * params are set here so callers can cast and adjust them.
     */
    public static TextView createRow(LinearLayout parent, String text, View.OnClickListener onClick) {
        TextView row = new TextView(parent.getContext());
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(Color.BLACK);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(50)));
        row.setOnClickListener(onClick);
        return row;
    }
}
