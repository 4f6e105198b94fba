package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.paging.R;

/** The learn tab's end of list: the no-more row, with no text. */
public class LectureFooterViewHolder extends RecyclerView.ViewHolder {

    public LectureFooterViewHolder(ViewGroup parent, LayoutInflater inflater) {
        super(inflater.inflate(R.layout.paging2_footer_no_more_data, parent, false));
        ((TextView) itemView.findViewById(R.id.text)).setText("");
    }
}
