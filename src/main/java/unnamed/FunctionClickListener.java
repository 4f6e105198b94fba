package unnamed;

import android.view.View;

/** A function of a lecture's title card: its row was tapped, or its help sign. */
public interface FunctionClickListener extends ActionListener {
    void onClick(View view);

    void onHelpClick();
}
