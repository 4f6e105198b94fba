/*
 * Loads a paged list of comments for one subject. A positive commentId selects the notification
 * list request; otherwise the general list request is used. The first page is sent with no cursor
 * and gets pinnedData inserted at its head. Each later page sends the score of the previous page's
 * last comment as its cursor, and results or failures go to the PageCallback.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.moment.comment.data.Comment;
import com.vallenix.android.network.api2.exception.ApiFailException;
import com.vallenix.android.network.form.BaseForm;

import java.util.List;

public class CommentListLoader extends PagedLoader<BaseData, Long> {
    /**
     * May be null, in which case the first page carries only server results.
     */
    public BaseData pinnedData;
    public long subjectId;
    public int subjectType;
    /**
     * Zero, as set by the three-argument constructor, selects the general list; any positive value
     * selects the notification list.
     */
    public long commentId;

    public CommentListLoader(BaseData pinnedData, long subjectId, int subjectType) {
        this(pinnedData, subjectId, subjectType, 0L);
    }

    public CommentListLoader(BaseData pinnedData, long subjectId, int subjectType, long commentId) {
        this.pinnedData = pinnedData;
        this.subjectId = subjectId;
        this.subjectType = subjectType;
        this.commentId = commentId;
    }

    @Override
    public Long getInitialKey() {
        // A null key marks the first page, so loadData sends no score and inserts the pinned item.
        return null;
    }

    @Override
    public Long getNextKey(Long cursor, List<BaseData> list) {
        // Returns null for an empty page or when the last item is not a Comment. For example, a
        // page ending in a comment with score 1234 makes the next request send score=1234.
        if (CollectionUtils.isEmpty(list)) {
            return null;
        }
        BaseData baseData = list.get(list.size() - 1);
        if (baseData instanceof Comment) {
            Comment comment = (Comment) baseData;
            return comment.getScore();
        }
        return null;
    }

    @Override
    public void loadData(Long nextRequest, int pageSize, PageCallback<BaseData> callback) {
        ApiRequest.<List<BaseData>>create(() -> {
            BaseForm form = new BaseForm();
            // The two endpoints name the subject parameters differently, so the branch must match
            // the URL chosen below.
            if (this.commentId > 0L) {
                form.addParam("subjectId", this.subjectId);
                form.addParam("subjectType", this.subjectType);
                form.addParam("commentId", this.commentId);
            } else {
                form.addParam("targetId", this.subjectId);
                form.addParam("targetType", this.subjectType);
            }
            form.addParam("commentNum", pageSize);
            if (nextRequest != null) {
                form.addParam("score", nextRequest.longValue());
            }
            String url = this.commentId > 0L ? "/comment/notification/list" : "/comment/list";
            url = ApiUrls.build(url);
            List commentList = ApiRequest.requestList(url, form, Comment.class);
            // The pinned item leads only the first page
            if (nextRequest == null && this.pinnedData != null) {
                commentList.add(0, this.pinnedData);
            }
            return commentList;
        }).subscribe(new RequestObserver<List<BaseData>>() {
            @Override
            public void onNext(List<BaseData> commentList) {
                callback.onSuccess(commentList);
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiFailException) {
                    // API failures show their message as a short toast, and every error, API or
                    // not, still reaches callback.onFailure.
                    ToastUtils.showShort(((ApiFailException)e).getMsg());
                }
                callback.onFailure(e);
            }
        });
    }
}
