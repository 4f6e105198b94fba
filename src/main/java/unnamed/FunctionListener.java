package unnamed;

import com.vallenix.android.snke.my.detail.header.FunctionView;

/** Taps on a function row of a lecture: on the whole row, or on its action icon. */
public interface FunctionListener {
    void onRootClick(FunctionView view);

    void onActionClick();
}
