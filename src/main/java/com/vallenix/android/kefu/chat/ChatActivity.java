/*
 * Runs a support chat screen. After a one-time consent prompt, it wires a chat presenter and a
 * service-selection presenter, fetches the user's IM account, and then resumes the stored
 * conversation, starts one on the requested account, or lets the user pick a service.
 * ChatPresenter drives the screen through the View callbacks below, which refresh the message
 * list, the queue banner, the progress dialog and the title bar's restart action. The presenters,
 * the adapter and the account request only exist once init() has run, so the callbacks that use
 * them assume the consent step was passed.
 */
package com.vallenix.android.kefu.chat;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.kefu.CauseException;
import com.vallenix.android.kefu.R;
import com.vallenix.android.pickimage.Image;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;

import java.util.List;

import unnamed.CollectionUtils;
import unnamed.RouteRequest;
import unnamed.ImAccountChecker;
import unnamed.Router;
import unnamed.ImAccountRequest;
import unnamed.UserManager;
import unnamed.MessageAdapter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.CharSequenceUtils;
import unnamed.RemoteConfig;
import unnamed.FbRuntime;
import io.reactivex.Observable;
import unnamed.ChatHelper;

@Route("/kefu/chat")
public class ChatActivity extends BaseActivity implements ChatPresenter.View, ImServiceSelectPresenter.Callback {

    /**
     * Fallback account, used only when the stored account fails its check; a successful check
     * overwrites it with the stored account.
     */
    @RequestParam
    public String imAccount;
    @RequestParam
    public String skillGroup;
    @RequestParam
    public String kefuStaffAccount;
    /**
     * When set, it is sent as a card once the session is ready, in place of the greeting text.
     */
    @RequestParam
    public OrderInfo orderInfo;

    /**
     * Both are created in init(), so they stay null while the consent dialog is still open.
     */
    public ChatPresenter chatPresenter;
    public ImServiceSelectPresenter imServiceSelectPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.kefu_chat_activity;
    }

    @BindView(R.id.messages)
    public RecyclerView messageRecyclerView;

    @BindView(R.id.input_bar)
    public InputView inputView;

    @BindView(R.id.queue_num)
    public TextView queueNumView;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;

    public MessageAdapter messageAdapter;

    /**
     * Holds the account lookup started in init() so onDestroy can cancel it; it stays null if
     * init() never ran.
     */
    private Disposable accountDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The information prompt is shown once before the chat starts
        if (RemoteConfig.getBoolean("module.kefu", "permission.dialog.showed", Boolean.FALSE)) {
            init();
        } else {
            // The dialog is not cancelable, so the user must either accept, which stores the flag
            // and continues, or leave the screen.
            ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
            builder.setDialogManager(dialogManager);
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append(getString(R.string.kefu_get_information_prompt));
            spanUtils.setBold();
            builder.setMessage(spanUtils.create());
            builder.setMessageGravity(Gravity.START);
            builder.setPositiveText("知道了");
            builder.setNegativeText("退出客服");
            builder.setCancelable(false);
            builder.setListener(new ConfirmDialog.ConfirmListener() {
                @Override
                public void onPositiveClick() {
                    // The flag is stored before init() so later launches skip the prompt and go
                    // straight to the chat.
                    RemoteConfig.put("module.kefu", "permission.dialog.showed", Boolean.TRUE);
                    init();
                }

                @Override
                public void onNegativeClick() {
                    finish();
                }
            });
            builder.build().show();
        }
    }

    /**
     * Called either directly from onCreate or from the consent dialog. The adapter is bound to
     * both presenters before it is attached, and the account request comes last because its
     * callbacks use the presenters and views set up above.
     */
    public final void init() {
        chatPresenter = new ChatPresenter(this, this, this);
        imServiceSelectPresenter = new ImServiceSelectPresenter(this, chatPresenter, this);

        messageAdapter = new MessageAdapter();
        messageAdapter.bind(chatPresenter, imServiceSelectPresenter);
        // Returns true when the action was handled. Copy applies only to text messages; the delete
        // case breaks out of the switch to reach the shared delete code after it.
        messageAdapter.setMenuListener((type, message) -> {
            switch (type) {
                case MENU_COPY:
                    if (message.getType() == Message.Type.TXT) {
                        String content = ((EMTextMessageBody) message.body()).getMessage();
                        ClipboardManager clipboardManager =
                                (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // The clip gets an empty label, and only the text body is copied.
                        clipboardManager.setPrimaryClip(ClipData.newPlainText("", content));
                        ToastUtils.showShort("已复制");
                        return true;
                    }
                    return false;
                case MENU_DELETE:
                    break;
                default:
                    return false;
            }
            // Only MENU_DELETE reaches this point, since every other path returns inside the
            // switch.
            chatPresenter.deleteMessage(message);
            ToastUtils.showShort("已删除");
            return true;
        });
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        messageRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 18dp above it and every item gets 18dp below. With three
                // items this gives 18dp at the top, 18dp between each pair and 18dp after the
                // last.
                int pos = parent.getChildAdapterPosition(view);
                if (pos == 0) {
                    outRect.top = DensityUtils.dp2px(18.0F);
                }
                outRect.bottom = DensityUtils.dp2px(18.0F);
            }
        });
        messageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager =
                        (LinearLayoutManager) messageRecyclerView.getLayoutManager();
                // When scrolling stops with the first item visible, the presenter is asked for
                // older messages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && layoutManager != null
                        && layoutManager.findFirstVisibleItemPosition() == 0) {
                    ChatActivity.this.chatPresenter.loadMore();
                }
            }
        });
        // The presenter's list is set here once; the later callbacks only notify the adapter of
        // changes and pass no new list.
        messageAdapter.setData(chatPresenter.getMessages());
        messageRecyclerView.setAdapter(messageAdapter);
        inputView.setChatPresenter(chatPresenter);
        inputView.setChatView(this);
        titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                // Restart clears the stored chat state, then recreates the activity through a
                // posted task so the new instance runs from onCreate again.
                ChatHelper.reset();
                FbRuntime.getInstance().post(() -> ChatActivity.this.recreate());
            }
        });


        // This local holds the stored account and shadows the request-parameter field of the same
        // name; it is copied into the field only when the check succeeds.
        final String imAccount = ChatHelper.getImAccount();
        getDialogManager().showProgress(this, "");
        // Fetches the IM account for the logged-in user on the io scheduler and aborts with
        // CauseException on any nonzero code. It then checks the stored account; an empty stored
        // account skips the check and yields false. The result is observed on the main thread.
        accountDisposable = new ImAccountRequest()
                .request(this, UserManager.getInstance().getAccount())
                .flatMap(code -> {
                    if (code != 0) {
                        throw new CauseException(code);
                    }
                    return CollectionUtils.isEmpty(imAccount)
                            ? Observable.just(Boolean.FALSE)
                            : ImAccountChecker.checkAccount(imAccount);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        success -> {
                            // On true, the chat resumes on the stored account, and the title bar
                            // follows ChatHelper.isReady(). The order card, if any, is sent once
                            // the presenter's init finishes.
                            if (success) {
                                this.imAccount = imAccount;
                                updateTitleBar(ChatHelper.isReady());
                                this.chatPresenter.init(this.imAccount, skillGroup, kefuStaffAccount, () -> {
                                    if (orderInfo != null) {
                                        chatPresenter.sendOrderInfo(orderInfo);
                                    }
                                });
                            } else {
                                // On false, the title bar shows disconnected. With no account
                                // parameter, the user picks a service. Otherwise the chat opens on
                                // the parameter account and sends the order card or, without one,
                                // a greeting text.
                                updateTitleBar(false);
                                if (CharSequenceUtils.isEmpty(this.imAccount)) {
                                    imServiceSelectPresenter.selectService();
                                } else {
                                    this.chatPresenter.init(this.imAccount, skillGroup, kefuStaffAccount, () -> {
                                        if (orderInfo != null) {
                                            chatPresenter.sendOrderInfo(orderInfo);
                                        } else {
                                            chatPresenter.sendText("你好");
                                        }
                                    });
                                }
                            }
                        },
                        error -> {
                            // Any failure, including a nonzero account code, ends in the error
                            // dialog, which closes the screen.
                            error.printStackTrace();
                            showInitError(error);
                        }
                );

    }

    @Override
    public void onDestroy() {
        // The null check is needed because the disposable is only set once init() has run;
        // disposing stops results from reaching views of a destroyed activity.
        if (accountDisposable != null) {
            accountDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * When connected, the restart action is shown with its label; when disconnected, the label is
     * cleared and the action hidden. The same flag sets ChatHelper's enabled state.
     */
    public final void updateTitleBar(boolean connected) {
        titleBar.setRightText(connected ? "重新咨询" : "");
        titleBar.setRightVisible(connected);
        ChatHelper.setEnabled(connected);
    }

    @Override
    public void showQueueNum(int num) {
        // Zero or a negative count hides the banner.
        if (num > 0) {
            queueNumView.setVisibility(View.VISIBLE);
            queueNumView.setText(String.format("当前有%s人正在排队", num));
        } else {
            queueNumView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadDataFailed() {
        ToastUtils.showShort(R.string.load_data_fail);
        finish();
    }

    @Override
    public void dismissLoading() {
        getDialogManager().dismissProgress();
    }

    @Override
    public void onMessageListChanged() {
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMessageAdded(Message message, int position) {
        messageAdapter.addMessage(message);
    }

    @Override
    public void onMessagesInserted(int count) {
        // The count new items are reported at positions 0 to count-1, that is, above the messages
        // already shown.
        messageAdapter.notifyItemRangeInserted(0, count);
    }

    @Override
    public void onMessagesReloaded() {
        messageAdapter.notifyDataSetChanged();
        // With 5 items this scrolls to position 4, the last item.
        messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    public void showInitError(Throwable error) {
        // Closes the progress dialog shown in init() before the error dialog appears.
        getDialogManager().dismissProgress();


        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setDialogManager(dialogManager);
        builder.setTitleRes(R.string.kefu_init_fail_title);
        builder.setMessageRes(R.string.kefu_init_fail_msg);
        builder.setPositiveTextRes(R.string.confirm);
        // With no negative button, and with finish() on both confirm and dismiss, every way out of
        // this dialog closes the screen.
        builder.setNegativeText("");
        builder.setCancelable(true);
        builder.setTitleGravity(Gravity.CENTER);
        builder.setMessageGravity(Gravity.START);
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                ChatActivity.this.finish();
            }

            @Override
            public void onDismiss() {
                ChatActivity.this.finish();
            }
        });
        builder.build().show();
    }

    @Override
    public void hideLoading() {
        getDialogManager().dismissProgress();
    }

    @Override
    public void onConnectStateChanged(boolean connected) {
        updateTitleBar(connected);
    }

    @Override
    public void onDisconnected() {
        updateTitleBar(false);
    }

    @Override
    public void openImagePicker() {
        Router router = Router.getInstance();
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.path("/moment/images/pick");
        builder.param("maxImagesCount", 1);
        // Request code 200 matches the case in onActivityResult, and the picker is limited to one
        // image.
        builder.requestCode(200);
        router.open(this, builder.build());
    }

    @Override
    public void scrollToBottom() {
        messageRecyclerView.scrollToPosition(messageAdapter.getItemCount() - 1);
    }

    @Override
    public void showLoading() {
        getDialogManager().showProgress(this, "");
    }

    @Override
    public void showWaiting() {
        getDialogManager().showProgress(this, "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 200: {
                if (data != null) {
                    // The picked images come back keyed by the Image class name, and only the
                    // first one's path is sent.
                    List<Image> images = (List<Image>)
                            data.getSerializableExtra(Image.class.getName());
                    if (images.size() != 0) {
                        chatPresenter.sendImage(images.get(0).getPath());
                    }
                }
            }
        }
    }

    /**
     * Order details received through the route and passed to chatPresenter.sendOrderInfo.
     */
    public static class OrderInfo extends BaseData {
        public String title;
        public float price;
        public String productUrl;
        public String imgUrl;

        public OrderInfo(String title, float price, String productUrl, String imgUrl) {
            this.title = title;
            this.price = price;
            this.productUrl = productUrl;
            this.imgUrl = imgUrl;
        }
    }
}
