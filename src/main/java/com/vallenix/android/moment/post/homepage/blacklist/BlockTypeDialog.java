/*
 * Confirms a block or unblock of one user, sends it, and reports the resulting block types. show
 * builds the title and message from blocked and userName, and opens a ConfirmDialog whose confirm
 * action is submit. submit picks unblock or block by the same flag. On a result it hands the
 * listener an empty list after an unblock, or HIDE_POSTS after a block. Because blocked is final,
 * one dialog object only ever sends one kind of request.
 */
package com.vallenix.android.moment.post.homepage.blacklist;

import androidx.annotation.NonNull;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Query;
import unnamed.ConfirmDialog;
import unnamed.LogConstants;
import unnamed.RetrofitManager;

/**
 * Asks whether to block a user (or, for a blocked one, to unblock); once the server took it the
 * listener hears the ways the user is blocked now: hiding the user's posts, or none.
 */
public class BlockTypeDialog {
    public final FbActivity activity;
    public final long userId;
    public final String userName;
    public final boolean blocked;
    /**
     * May stay null, and submit then still sends the request but tells no one.
     */
    public Consumer<List<BlockTypeInfo.Types>> onBlockListener;

    public BlockTypeDialog(FbActivity activity, long userId, String userName, boolean blocked) {
        this.activity = activity;
        this.userId = userId;
        this.userName = userName;
        this.blocked = blocked;
    }

    public void setOnBlockListener(Consumer<List<BlockTypeInfo.Types>> onBlockListener) {
        this.onBlockListener = onBlockListener;
    }

    public void show() {
        String message = blocked ? "解除拉黑后，将可以看到" + userName + "的动态" : "拉黑后，将不再看到" + userName + "的动态";
        new ConfirmDialog(activity, activity.getDialogManager(), blocked ? "解除拉黑" : "拉黑该用户", message,
                "确定", "取消", 0, 0, 17, 17, true, this::submit).show();
    }

    public void submit() {
        Api api = Api.get();
        Observable<BaseRsp<Boolean>> request = blocked ? api.unblock(userId) : api.block(userId);
        request.subscribe(new BaseRspObserver<Boolean>(activity) {
            @Override
            public void onResult(@NonNull Boolean data) {
                // The Boolean in the reply is not inspected, so any delivered result counts as
                // done.
                if (onBlockListener != null) {
                    onBlockListener.accept(blocked ? Collections.emptyList()
                            : Collections.singletonList(BlockTypeInfo.Types.HIDE_POSTS));
                }
            }
        });
    }

    public interface Api {
        static Api get() {
            // The base url is LogConstants.API_HOST followed by /moment/. A block therefore posts
            // to that host's /moment/user/black/add, with userId as a query parameter.
            return RetrofitManager.getDefault().getApi(LogConstants.API_HOST + "/moment/", Api.class);
        }

        @POST("user/black/add")
        Observable<BaseRsp<Boolean>> block(@Query("userId") long userId);

        @POST("user/black/remove")
        Observable<BaseRsp<Boolean>> unblock(@Query("userId") long userId);
    }
}
