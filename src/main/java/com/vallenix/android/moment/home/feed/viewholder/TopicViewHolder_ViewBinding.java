/*
 * Fills TopicViewHolder's nine view fields from an inflated item view. The constructor looks up
 * each child by its id, casts the text views to TextView, and stores each one in the matching
 * public field of the holder.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;

import unnamed.ViewFinder;

public class TopicViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public TopicViewHolder_ViewBinding(TopicViewHolder target, View source) {
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.top = ViewFinder.findRequiredView(source, R.id.top, "field 'top'");
        target.subTitle = ViewFinder.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
        target.titleNoSub = ViewFinder.findRequiredViewAsType(source, R.id.title_no_sub, "field 'titleNoSub'", TextView.class);
        target.readNum = ViewFinder.findRequiredViewAsType(source, R.id.read_num, "field 'readNum'", TextView.class);
        target.discussNum = ViewFinder.findRequiredViewAsType(source, R.id.discuss_num, "field 'discussNum'", TextView.class);
        target.seeAll = ViewFinder.findRequiredView(source, R.id.see_all, "field 'seeAll'");
        target.bg = ViewFinder.findRequiredView(source, R.id.bg, "field 'bg'");
        target.addPost = ViewFinder.findRequiredView(source, R.id.add_post, "field 'addPost'");
    }

    @Override
    public void unbind() {
        // The target is not retained, so there is nothing to clear.
    }
}
