/*
 * Loads one post by postId and shows it with a follow button for its author. onCreate finds the
 * views and requests the post. bindPost renders the post, shows the relation embedded in it, and
 * then asks UserRelationLoader for a current one. showRelation is the one place that sets
 * authorRelation and the button together, so a tap toggles the relation last shown. Requests run
 * on the io scheduler and report back on the main thread.
 */
package com.vallenix.android.moment.post.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserRelation;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.home.feed.viewholder.PostContentForDetailView;
import com.vallenix.android.network.api2.data.ListResponse;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.MomentApis;
import unnamed.PostActionListener;
import unnamed.UserRelationHelper;
import unnamed.UserRelationListType;

/**
 * A post's page: the post in full, and whether the user follows its author, which a tap on the
 * follow button turns.
 */
@Route({"/moment/post/detail", "/moment/post/detail/{postId}"})
public class PostDetailActivity extends BaseActivity {

    // Keeps its default of 0 if nothing sets it before onCreate, and getPost then receives 0.
    @RequestParam("postId")
    public long postId;

    public Post post;
    // Set only through showRelation, so it always matches the button's text and visibility.
    public UserRelation authorRelation;
    public PostContentForDetailView contentView;
    public TextView followView;
    public final UserRelationLoader relationLoader = new UserRelationLoader();
    public final UserRelationHelper userRelationHelper = new UserRelationHelper();

    @Override
    public int getLayoutId() {
        return R.layout.moment_post_detail_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TitleBar) findViewById(R.id.title_bar)).setTitle("详情");
        contentView = findViewById(R.id.post_content);
        followView = findViewById(R.id.post_follow);
        // After toggleFollow reports back, the button is redrawn from authorRelation as it then
        // stands, and done is passed back unchanged.
        followView.setOnClickListener(v -> userRelationHelper.toggleFollow(this, authorRelation, done -> {
            showRelation(authorRelation);
            return done;
        }));
        // BaseRspObserver is bound to this activity. Only onSuccess is overridden, so only a
        // successful reply reaches bindPost.
        MomentApis.api().getPost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<Post>(this) {
                    @Override
                    public void onSuccess(@NonNull Post data) {
                        bindPost(data);
                    }
                });
    }

    // The relation embedded in the post shows at once. If the author's info is present, the
    // loader's answer later replaces it through showRelation. An empty answer keeps the embedded
    // one.
    public final void bindPost(Post post) {
        this.post = post;
        contentView.bind(post, new PostActionListener.Builder().build(this));
        // A null relation here hides the follow button until the loader answers.
        showRelation(post.getUserRelation());
        if (post.getUserInfo() != null) {
            relationLoader.load(this, post.getUserInfo().getUserId(), this::showRelation);
        }
    }

    // For example, a relation with isFollow true shows the button as 已关注, while null hides it and
    // clears authorRelation.
    public final void showRelation(UserRelation relation) {
        authorRelation = relation;
        followView.setVisibility(relation == null ? TextView.GONE : TextView.VISIBLE);
        followView.setText(relation != null && relation.isFollow() ? "已关注" : "关注");
    }

    /** Asks the server for the user's relation to one user; an empty answer leaves it unknown. */
    public static class UserRelationLoader {
        /**
         * The userId is sent as text. Only the first entry of the parsed list reaches onLoaded,
         * and onLoaded is not called at all for an empty list.
         */
        public void load(LifecycleOwner owner, long userId, androidx.core.util.Consumer<UserRelation> onLoaded) {
            MomentApis.api().listUserRelations(String.valueOf(userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseRspObserver<JsonElement>(owner) {
                        @Override
                        public void onSuccess(@NonNull JsonElement data) {
                            // The raw JSON is parsed by a new Gson into a ListResponse of
                            // UserRelation, using the type that UserRelationListType supplies.
                            ListResponse<UserRelation> relations = new Gson().fromJson(data, new UserRelationListType(UserRelationLoader.this).getType());
                            if (relations.getDatas() != null && !relations.getDatas().isEmpty()) {
                                onLoaded.accept(relations.getDatas().get(0));
                            }
                        }
                    });
        }
    }
}
