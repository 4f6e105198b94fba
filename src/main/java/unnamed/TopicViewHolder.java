/*
 * Row view for choosing a topic. It binds title and post-count text and a click handler into an
 * inflated item layout. A topic whose id is in the selected list is shown disabled; tapping it
 * shows a toast instead of passing the topic to the consumer. bind uses an empty selection, so the
 * topic is always enabled there.
 */
package unnamed;

import java.util.function.Consumer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.topic.Topic;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    public TopicViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.moment_select_topic_item, parent, false));
    }

    public void bind(Topic data, Consumer<Topic> consumer) {
        bindWithSelection(new ArrayList<>(), data, consumer);
    }

    public void bindWithSelection(List<Integer> selectedList, Topic data, Consumer<Topic> consumer) {
        boolean enabled = true;
        // The long id is cast to int before the lookup, so an id outside int range is compared
        // after truncation.
        if (AnswerFormatter.isNotEmpty(selectedList) && selectedList.contains((int) data.getId())) {
            enabled = false;
        }

        ViewHolderHelper viewHolder = new ViewHolderHelper(itemView);
        viewHolder.setText(R.id.title, TopicTitleFormatter.format(data, enabled));
        viewHolder.setEnabled(R.id.title, enabled);

        viewHolder.setText(R.id.post_num, String.format(Locale.CHINESE, "%d 讨论", data.getPostNum()));
        viewHolder.setEnabled(R.id.post_num, enabled);

        // Copy of enabled that is effectively final, so the click lambda can capture it.
        boolean isEnabledCopy = enabled;
        viewHolder.setOnClickListener(R.id.item, view -> {
            if(isEnabledCopy){
                consumer.accept(data);
            }else{
                ToastUtils.showShort(R.string.moment_same_topic_tip);
            }
            // The click is reported to the analytics helper whether or not the topic was accepted.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
