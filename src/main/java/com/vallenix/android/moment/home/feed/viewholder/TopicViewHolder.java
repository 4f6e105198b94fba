/*
 * Renders one recommended-topic card in a RecyclerView feed. The constructor inflates the item
 * layout and fills the @BindView fields, then bind copies a Topic into those views and sets three
 * click handlers. Tapping the card opens the topic page, logs an analytics event and passes the
 * topic to the optional listener. The see-all button opens the hot-topic list, and the add-post
 * button routes through the given fragment with a request code.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment.topic.Topic;

import java.util.Locale;

import unnamed.Analytics;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.TopicTitleFormatter;
import unnamed.ValueConsumer;

public class TopicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.bg)
    public View bg;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.top)
    public View top;
    @BindView(R.id.sub_title)
    public TextView subTitle;
    @BindView(R.id.title_no_sub)
    public TextView titleNoSub;
    @BindView(R.id.read_num)
    public TextView readNum;
    @BindView(R.id.discuss_num)
    public TextView discussNum;
    @BindView(R.id.see_all)
    public View seeAll;
    @BindView(R.id.add_post)
    public View addPost;

    /**
     * attachToRoot is false because RecyclerView attaches item views itself; ButterKnife.bind must
     * run here so every view field is set before bind touches it.
     */
    public TopicViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.moment_topic_recommend_item, parent, false));
        ButterKnife.bind(this, itemView);
    }

    /**
     * fragment and pageId are used only by the add-post handler, and listener may be null; each
     * call replaces the click handlers left by the item this holder showed before.
     */
    public void bind(final Fragment fragment, final Topic topic, TopicActionListener listener, final String pageId) {
        String content = topic.getName();

        int maxLen = 10;

        // Names longer than ten characters are cut to their first ten plus "...", so a
        // 14-character name becomes 13 characters; null or empty names pass through unchanged.
        content = !TextUtils.isEmpty(content) && content.length() > maxLen ? topic.getName().subSequence(0, maxLen) + "..." : content;

        content = String.valueOf(TopicTitleFormatter.format(content, null));
        // With a description, the title and subtitle pair is shown; without one, the single title
        // view is shown. The unused views are made INVISIBLE rather than GONE, so they keep their
        // space in the layout.
        if (!TextUtils.isEmpty(topic.getDesc())) {
            title.setVisibility(View.VISIBLE);
            subTitle.setVisibility(View.VISIBLE);
            titleNoSub.setVisibility(View.INVISIBLE);

            title.setText(content);
            subTitle.setText(topic.getDesc());
        } else {
            title.setVisibility(View.INVISIBLE);
            subTitle.setVisibility(View.INVISIBLE);
            titleNoSub.setVisibility(View.VISIBLE);

            titleNoSub.setText(content);
        }

        top.setVisibility(topic.getIsStickTop() ? View.VISIBLE : View.GONE);
        // The fixed Locale.CHINESE keeps the count formatting the same whatever the device locale
        // is.
        readNum.setText(String.format(Locale.CHINESE, "浏览 %d", topic.getReadNum()));
        discussNum.setText(String.format(Locale.CHINESE, "讨论 %d", topic.getPostNum()));

        seeAll.setOnClickListener(v -> {
            Router.getInstance().open(v.getContext(), "/moment/topic/hot");
        });

        // The route path carries the topic id, so id 42 gives "/moment/topic/42"; navigation and
        // the analytics event happen before the listener's consumer is called.
        bg.setOnClickListener(v -> {
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.setPath(String.format(Locale.CHINESE,
                    "/moment/topic/%d", topic.getId()));
            builder.putExtra("source", "feed流");
            Router.getInstance().open(itemView.getContext(), builder.build());

            Analytics.logEvent(30080001L);

            if (listener != null)
                listener.getConsumer().accept(topic);
        });

        // The fragment, not the context, is passed to route together with the request code; the
        // topic and pageId travel as extras.
        addPost.setOnClickListener((v) -> {
            Router router = Router.getInstance();
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.setRequestCode(1982);
            builder.setPath("/moment/post/create");
            builder.putExtra("topic", topic);
            builder.putExtra("pageId", pageId);
            router.route(fragment, builder.build());
        });
    }

    /**
     * Holds the consumer that receives a tapped Topic. bind calls getConsumer().accept without a
     * null check, so a non-null listener needs a non-null consumer.
     */
    public static class TopicActionListener {
        public final ValueConsumer<Topic> consumer;

        public TopicActionListener(ValueConsumer<Topic> consumer) {
            this.consumer = consumer;
        }

        public ValueConsumer<Topic> getConsumer() {
            return consumer;
        }
    }
}
