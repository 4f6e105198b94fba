package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the cards over a bought lecture's episodes, each card one item, ordered by the cards'
 * index; cards of equal index keep the order they were added in.
 */
public class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MyLectureDetailHeader> headers = new ArrayList<>();

    public void addView(MyLectureDetailHeader header) {
        if (headers.contains(header)) {
            return;
        }
        int position = 0;
        while (position < headers.size() && headers.get(position).getIndex() <= header.getIndex()) {
            position++;
        }
        headers.add(position, header);
        notifyItemInserted(position);
    }

    public void removeView(MyLectureDetailHeader header) {
        int position = headers.indexOf(header);
        if (position >= 0) {
            headers.remove(position);
            notifyItemRemoved(position);
        }
    }

    public MyLectureDetailHeader getItem(int position) {
        return headers.get(position);
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    /** Each card is its own view type, so a card's holder is never given another card. */
    @Override
    public int getItemViewType(int position) {
        return System.identityHashCode(headers.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        for (MyLectureDetailHeader header : headers) {
            if (System.identityHashCode(header) == viewType) {
                View view = header.getView();
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                return new RecyclerView.ViewHolder(view) {
                };
            }
        }
        throw new IllegalStateException("no card for view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        headers.get(position).trackExposure();
    }
}
