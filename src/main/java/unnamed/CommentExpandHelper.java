package unnamed;

import android.view.View;

/**
 * A comment panel that folds: the collapse bar hides the content and shows the expand button, and
 * the expand button brings the content back.
 */
public final class CommentExpandHelper {
    private CommentExpandHelper() {
    }

    public static void setup(View collapse, View expand, View content) {
        expand.setVisibility(View.GONE);
        collapse.setOnClickListener(v -> {
            content.setVisibility(View.GONE);
            collapse.setVisibility(View.GONE);
            expand.setVisibility(View.VISIBLE);
        });
        expand.setOnClickListener(v -> {
            content.setVisibility(View.VISIBLE);
            collapse.setVisibility(View.VISIBLE);
            expand.setVisibility(View.GONE);
        });
    }
}
