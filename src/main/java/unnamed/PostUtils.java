package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.LinkStatisticInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;
import java.util.function.BiFunction;

/**
 * What the post cards share: the post's pictures as a grid, its "from" line (the source it was
 * taken from), the text around its body, and its extra blocks.
 */
public class PostUtils {

    public static void hideExtraContainers(View extraContainer, View jpbExtraContainer) {
        extraContainer.setVisibility(View.GONE);
        jpbExtraContainer.setVisibility(View.GONE);
    }

    /** The post carries no extra block, so both stay hidden; from is the card's from line, if any. */
    public static void bindExtraContainers(Post post, View extraContainer, View jpbExtraContainer,
            TextView from, PostActionListener listener) {
        hideExtraContainers(extraContainer, jpbExtraContainer);
    }

    /** Shows where the post was taken from, when its tail says so; a tap reports the tail's link. */
    public static void bindFrom(Post post, TextView from, PostActionListener listener) {
        Post.TailInfo tail = post.getTailInfo();
        if (tail == null || TextUtils.isEmpty(tail.getText())) {
            from.setVisibility(View.GONE);
            return;
        }
        from.setVisibility(View.VISIBLE);
        from.setText(tail.getText());
        from.setOnClickListener(v -> {
            if (listener != null && listener.onLinkClick != null) {
                listener.onLinkClick.accept(post, new LinkStatisticInfo(3, tail.getUrl()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /** Appends the body text after what the builder holds (the badge). */
    public static void appendContent(Context context, Post post, SpannableStringBuilder builder, int offset,
            CharSequence text) {
        builder.append(text);
    }

    /** The card's text as shown on the page pageLabel; the builder itself is handed back. */
    public static SpannableStringBuilder decorateContent(Post post, SpannableStringBuilder builder, String pageLabel,
            PostActionListener listener) {
        return builder;
    }

    /** The kind of source the post's video comes from ("studyRoom" for a study room), or null. */
    public static String getSourceType(Post post) {
        return post.getVideo() != null ? post.getVideo().getSourceType() : null;
    }

    /**
     * The post's pictures in a grid of three (one picture takes the whole row); a tap hands the
     * picture's index to onImageClick, or else runs onClick. No pictures hide the list.
     */
    public static void bindImageList(RecyclerView recyclerView, Post post,
            BiFunction<Post, Integer, Boolean> onImageClick, View.OnClickListener onClick) {
        List<Post.PicRet> pics = post.getPics();
        if (pics == null || pics.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), pics.size() == 1 ? 1 : 3));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.moment_image_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView image = holder.itemView.findViewById(R.id.image);
                Glide.with(image).load(pics.get(position).getThumbnailUrl()).transform(new CenterCrop()).into(image);
                holder.itemView.setOnClickListener(v -> {
                    if (onImageClick != null) {
                        onImageClick.apply(post, holder.getAdapterPosition());
                    } else if (onClick != null) {
                        onClick.onClick(v);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            @Override
            public int getItemCount() {
                return pics.size();
            }
        });
    }
}
