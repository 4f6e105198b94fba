/*
 * Turns taps on a feed post into routes, analytics events and like, follow or delete requests, for
 * a host that is either an activity or a fragment. Each constructor sets only one host, and
 * getActivity, getSafeContext and startRoute all prefer the activity and otherwise use the
 * fragment. showPostActions wires handlers into a listener builder, and each handler reports
 * outcomes through an optional PostActionListener. Like and delete results arrive as LiveData
 * observed on the host's lifecycle, so observers are removed or created per request to keep
 * results tied to the right post.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.business.moment.bean.Post;
import com.vallenix.android.business.moment.bean.UserInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.post.LinkStatisticInfo;
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeDialog;
import com.vallenix.android.moment.post.homepage.blacklist.BlockTypeInfo;
import com.vallenix.android.moment.topic.Topic;
import com.vallenix.android.pickimage.Image;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.LinkedList;
import java.util.Locale;

public class PostActionHelper {
    public FbActivity activity;
    public FbFragment fragment;
    public final String pageId;
    /**
     * One like manager per helper; toggleLike clears its earlier observers on each call so results
     * from a previous toggle are not handled again.
     */
    public final LikeManager likeHelper = new LikeManager();
    public final UserRelationHelper followHelper = new UserRelationHelper();
    /**
     * Passed as a route parameter when forwarding or opening a post's detail; stays null until
     * setTopic is called.
     */
    public Topic topic;

    /**
     * Callbacks to the host. Every call site in this class checks the listener for null first, so
     * callers may pass null to receive no notifications.
     */
    public interface PostActionListener {
        void onActionFailed(Post post);

        void onDetailOpened(Post post);

        void onFollowed();

        void onImagesViewed(Post post);

        void onPostDeleted(Post post);

        /**
         * Receives the post author's user id, from the not-interested-in-user item or from a block
         * choice that includes hiding posts.
         */
        void onUserBlocked(long userId);
    }

    /**
     * Shows a short toast in the middle of the screen.
     */
    public static void showToast(String message) {
        Toast makeText = Toast.makeText(FbRuntime.getInstance().getContext(), message, Toast.LENGTH_SHORT);
        makeText.setGravity(Gravity.CENTER, 0, 0);
        makeText.show();
    }

    public void setTopic(Topic topic) {
        this.topic = topic;
    }

    public PostActionHelper(FbActivity fbActivity, String pageId) {
        this.activity = fbActivity;
        this.pageId = pageId;
    }

    public PostActionHelper(FbFragment fbFragment, String pageId) {
        this.fragment = fbFragment;
        this.pageId = pageId;
    }

    public final FbActivity getActivity() {
        FbActivity fbActivity = this.activity;
        // With a fragment host, this returns the fragment's own activity.
        return fbActivity != null ? fbActivity : this.fragment.getFbActivity();
    }

    /**
     * Returns whichever host was given, typed as LifecycleOwner, for observing like and delete states.
     */
    public final LifecycleOwner getSafeContext() {
        FbActivity fbActivity = this.activity;
        return fbActivity != null ? fbActivity : this.fragment;
    }

    /**
     * Builds the listener a post view uses for its click handlers. Route-based handlers return
     * whether the router accepted the request, while like and follow return true at once and
     * report later. The more handler is registered only when showMore is true, and the anchor view
     * is used only by that handler to position the action sheet.
     */
    public unnamed.PostActionListener showPostActions(PostActionListener postActionListener, View view, boolean showMore) {
        unnamed.PostActionListener.Builder builder = new unnamed.PostActionListener.Builder();
        builder.setOnLikeClick(post -> {
            Analytics.track(30050011L);
            toggleLike(post, postActionListener);
            return Boolean.TRUE;
        });
        // The handler's argument l is appended to the user home route path.
        builder.setOnUserClick(l -> {
            Analytics.track(30050008L);
            RouteRequest.Builder routeBuilder = new RouteRequest.Builder();
            routeBuilder.path("/moment/home/" + l);
            routeBuilder.requestCode(2002);
            return startRoute(routeBuilder.build());
        });
        // Image taps pass the tapped index, which becomes the viewer's initial index.
        builder.setOnImageClick((post, num) -> viewImages(post, num, postActionListener));
        builder.setOnFollowClick(post -> {
            Analytics.track(30050006L);
            handleFollow(post, postActionListener);
            return Boolean.TRUE;
        });
        builder.setOnForwardClick(post -> {
            Analytics.track(30040113L);
            PostTracker.trackForward(post, pageId);
            RouteRequest.Builder routeBuilder = new RouteRequest.Builder();
            routeBuilder.path("/moment/post/forward");
            routeBuilder.requestCode(1970);
            routeBuilder.param("post", post);
            routeBuilder.param("topic", topic);
            return startRoute(routeBuilder.build());
        });
        builder.setOnDetailClick(post -> {
            // The source is "experience" for posts flagged as local recommend experience and empty
            // otherwise; the same value goes to click tracking and to the detail route.
            String defaultSource = "";
            String source = post.isLocalRecommendExperience() ? "experience" : defaultSource;
            PostTracker.trackClick(post, 1, pageId, source);
            if (postActionListener != null) {
                postActionListener.onDetailOpened(post);
            }
            RouteRequest.Builder routeBuilder = new RouteRequest.Builder();
            // Example: a post with id 42 gives the path /moment/post/detail/42.
            routeBuilder.path(String.format(Locale.getDefault(), "/moment/post/detail/%d", Long.valueOf(post.getId())));
            routeBuilder.param("postExtendInfo", post.getExtendInfo());
            routeBuilder.param("topic", topic);
            routeBuilder.param("pageId", pageId);
            routeBuilder.param("source", source);
            routeBuilder.requestCode(1992);
            return startRoute(routeBuilder.build());
        });
        // Link clicks only record tracking; they neither route nor notify the listener.
        builder.setOnLinkClick((Post post, LinkStatisticInfo info) -> {
            String source = post.isLocalRecommendExperience() ? "experience" : "";
            PostTracker.trackLinkClick(post, info, pageId, source);
        });
        if (showMore) {
            builder.setOnMoreClick(post -> {
                Analytics.track(30050007L);
                showMoreMenu(post, view, postActionListener);
                return Boolean.TRUE;
            });
        }
        // The built listener gets the activity host when present, otherwise the fragment.
        if (this.activity != null) {
            return builder.build(getActivity());
        }
        return builder.build(this.fragment);
    }

    /**
     * Records the image click, builds the viewer route from each picture's large URL in post
     * order, notifies the listener, then returns whether the router accepted the request. An empty
     * picture list still opens the viewer with no images.
     */
    @NonNull
    public Boolean viewImages(Post post, Integer num, PostActionListener postActionListener) {
        PostTracker.trackClick(post, 2, this.pageId, post.isLocalRecommendExperience() ? "experience" : "");
        LinkedList linkedList = new LinkedList();
        for (Post.PicRet pic : post.getPics()) {
            Image image = new Image();
            image.setPath(pic.getLargeUrl());
            linkedList.add(image);
        }
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/moment/images/view");
        builder.param("initIndex", num);
        builder.param("images", linkedList);
        builder.param("action", "save");
        builder.requestCode(1902);
        RouteRequest request = builder.build();
        // The listener is told before routing starts, whether or not the router accepts the
        // request.
        if (postActionListener != null) {
            postActionListener.onImagesViewed(post);
        }
        return Boolean.valueOf(startRoute(request));
    }

    /**
     * Returns the router's answer for the request, using the activity host when present and the
     * fragment otherwise.
     */
    public final boolean startRoute(RouteRequest routeRequest) {
        if (this.activity != null) {
            return Router.getInstance().route(this.activity, routeRequest);
        }
        return Router.getInstance().route(this.fragment, routeRequest);
    }

    /**
     * Status 1 flips the liked flag and adjusts the count. Status 2 shows the message, or fallback
     * text when CollectionUtils.isEmpty(message) holds, and reports failure. Other statuses are ignored.
     */
    public final void toggleLike(Post post, PostActionListener postActionListener) {
        // Clears observers left on this host by an earlier toggle before observing again, so an
        // old toggle's observer does not also react to this request's result.
        this.likeHelper.getLikeResult(false).removeObservers(getSafeContext());
        this.likeHelper.getLikeResult(true).observe(getSafeContext(), result -> {
            int status = result.getStatus();
            // Example: an unliked post with 10 likes becomes liked with 11, and a liked post with
            // 11 drops to 10. The flag flips first, so the sign of the change follows the new
            // state.
            if (status == 1) {
                post.setLiked(!post.getLiked());
                post.setLikeNum(post.getLikeNum() + (post.getLiked() ? 1 : -1));
                // Removing the host's observers after a final status stops later results from
                // changing this post again; status values other than 1 and 2 leave the observer in
                // place.
                likeHelper.getLikeResult(false).removeObservers(getSafeContext());
            } else if (status == 2) {
                String message = result.getMessage();
                ToastUtils.showShort(CollectionUtils.isEmpty(message) ? "\u70b9\u8d5e\u5931\u8d25" : message);
                if (postActionListener != null) {
                    postActionListener.onActionFailed(post);
                }
                likeHelper.getLikeResult(false).removeObservers(getSafeContext());
            }
        });
        // The request id stays -1 when the post carries no extend info.
        long reqId = -1;
        if (post.getExtendInfo() != null) {
            reqId = post.getExtendInfo().getReqId();
        }
        // Sends the liked state as it was before the toggle; the local flag and count only change
        // once status 1 comes back.
        this.likeHelper.like(post.getLiked(), post.getId(), 3, reqId, this.pageId);
    }

    /**
     * When login is needed, reports failure to the listener, opens login, sends no follow request
     * and returns false. Otherwise it starts the follow toggle and returns true before its result
     * arrives.
     */
    public final boolean handleFollow(Post post, PostActionListener postActionListener) {
        if (LoginLauncher.getInstance().needLogin()) {
            if (postActionListener != null) {
                postActionListener.onActionFailed(post);
            }
            LoginLauncher.launch(getActivity(), false);
            return false;
        }
        // The boolean passed to this callback chooses between onFollowed and onActionFailed.
        this.followHelper.toggleFollow(getSafeContext(), post.getUserRelation(), followed -> {
            if (postActionListener != null) {
                if (followed) {
                    postActionListener.onFollowed();
                } else {
                    postActionListener.onActionFailed(post);
                }
            }
            return Boolean.TRUE;
        });
        // The follow event is recorded only when the relation reads as not followed after the
        // toggle request has been started.
        if (post.getUserRelation() != null && !post.getUserRelation().isFollow()) {
            Analytics.track(30040114L);
        }
        return true;
    }

    /**
     * Shows the post's action sheet, or opens login instead for an anonymous user. Own posts get
     * only the delete item with id 4. Other posts get item 0, and also items 1 to 3 unless the
     * author has role 2 or 3. The chosen item id then selects the branch in the click handler
     * below.
     */
    public final void showMoreMenu(Post post, View view, PostActionListener postActionListener) {
        if (UserManager.getInstance().isAnonymous()) {
            LoginLauncher.launch(getActivity(), false);
            return;
        }
        UserInfo userInfo = post.getUserInfo();
        boolean canBlock = true;
        boolean isSelf = UserManager.getInstance().getUserId() == userInfo.getUserId();
        // Own posts and posts of role 2 or 3 accounts offer no block or report items
        if (isSelf || userInfo.getUserRole() == 2 || userInfo.getUserRole() == 3) {
            canBlock = false;
        }
        ActionSheet actionSheet = new ActionSheet();
        actionSheet.setCancelText(getActivity().getString(R.string.cancel));
        if (isSelf) {
            actionSheet.addItem("\u5220\u9664", 4);
        } else {
            actionSheet.addItem("\u4e0d\u770b\u6b64\u52a8\u6001", 0);
            if (canBlock) {
                actionSheet.addItem("\u4e0d\u770b\u6b64\u4eba", 1);
                actionSheet.addItem("\u4e3e\u62a5\u5783\u573e\u5185\u5bb9", 2);
                actionSheet.addItem("\u62c9\u9ed1\u8be5\u7528\u6237", 3);
            }
        }
        // A fresh delete helper and state observer are created on every item click, not only for
        // delete. Status 0 shows progress, status 1 hides progress and reports the deleted post,
        // and status 2 hides progress and toasts the message.
        actionSheet.setOnItemClickListener((id, item) -> {
            PostDeleteHelper postDeleteHelper = new PostDeleteHelper(pageId);
            postDeleteHelper.getDeleteState(false).observe(getSafeContext(), result -> {
                int status = result.getStatus();
                if (status != 0) {
                    if (status == 1) {
                        getActivity().getDialogManager().dismissProgress();
                        if (postActionListener != null) {
                            postActionListener.onPostDeleted(result.getData());
                        }
                    } else if (status == 2) {
                        getActivity().getDialogManager().dismissProgress();
                        ToastUtils.showShort(result.getMessage());
                    }
                } else {
                    getActivity().getDialogManager().showProgress(getActivity(), "\u6b63\u5728\u5220\u9664");
                }
            });
            // Item 0 removes the post from the host's view by reporting it as deleted, without
            // sending any delete request.
            if (id == 0) {
                trackState("\u4e0d\u60f3\u770b\u5230\u672c\u6761\u52a8\u6001");
                if (postActionListener != null) {
                    postActionListener.onPostDeleted(post);
                }
                PostTracker.trackNegativeFeedback(post, 3);
            } else if (id == 1) {
                trackState("\u4e0d\u60f3\u770b\u5230\u8be5\u7528\u6237\u7684\u52a8\u6001");
                showToast("\u5c06\u4e0d\u518d\u4e3a\u60a8\u63a8\u8350\u8be5\u7528\u6237\u52a8\u6001");
                if (postActionListener != null) {
                    postActionListener.onUserBlocked(userInfo.getUserId());
                }
                PostTracker.trackNegativeFeedback(post, 5);
            } else if (id == 2) {
                trackState("\u4e3e\u62a5");
                // The complaint id joins the current user id and the post id with an underscore;
                // for example, user 7 and post 42 give 7_42.
                String bizId = UserManager.getInstance().getUserId() + "_" + post.getId();
                RouteRequest.Builder builder = new RouteRequest.Builder();
                builder.path("/complain/5");
                builder.param("bizId", bizId);
                builder.param("postId", Long.valueOf(post.getId()));
                builder.requestCode(6001);
                startRoute(builder.build());
            } else if (id == 3) {
                // The listener hears of the block only when the chosen types include hiding posts;
                // the analytics event is recorded for any choice the dialog reports.
                BlockTypeDialog blockTypeDialog = new BlockTypeDialog(getActivity(), post.getUserInfo().getUserId(), post.getUserInfo().getDisplayName(), false);
                blockTypeDialog.setOnBlockListener(list -> {
                    if (postActionListener != null && list.contains(BlockTypeInfo.Types.HIDE_POSTS)) {
                        postActionListener.onUserBlocked(userInfo.getUserId());
                    }
                    Analytics.track(30080015L);
                });
                blockTypeDialog.show();
            } else if (id == 4) {
                // Only item 4 sends a delete request; its progress and outcome arrive through the
                // observer registered above.
                postDeleteHelper.delete(post);
            }
        });
        // Cancelling records a state event as well as the view click tracking.
        actionSheet.setOnCancelClickListener(view1 -> {
            trackState("\u53d6\u6d88");
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
        });
        actionSheet.show(view);
    }

    /**
     * All action sheet events share one analytics event id and differ only in the state value.
     */
    public final void trackState(String state) {
        Analytics.track(30040112L, "state", state);
    }
}
