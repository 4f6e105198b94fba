package unnamed;

import android.view.View;

/**
 * The more-menu of a title bar. It holds the page's one entry, the article review (item 5), and
 * tells its listener which item was picked.
 */
public class PopupMenu {
    public static final int ITEM_ARTICLE_REVIEW = 5;

    public interface OnMenuClickListener {
        void onMenuItemClick(View view, int itemId);
    }

    public final OnMenuClickListener listener;

    public PopupMenu(OnMenuClickListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        android.widget.PopupMenu menu = new android.widget.PopupMenu(anchor.getContext(), anchor);
        menu.getMenu().add(0, ITEM_ARTICLE_REVIEW, 0, "文章审核");
        menu.setOnMenuItemClickListener(item -> {
            listener.onMenuItemClick(anchor, item.getItemId());
            return true;
        });
        menu.show();
    }
}
