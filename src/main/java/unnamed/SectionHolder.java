package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** The view holder of one item of a solution list: the item's view, or the view its render makes. */
public class SectionHolder extends RecyclerView.ViewHolder {

    public SectionHolder(@NonNull View itemView) {
        super(itemView);
    }

    public static SectionHolder create(View view) {
        return new SectionHolder(view);
    }

    public static SectionHolder create(ViewRender render) {
        return new SectionHolder(render.createView());
    }
}
