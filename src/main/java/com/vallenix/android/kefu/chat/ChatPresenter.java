package com.vallenix.android.kefu.chat;

import android.app.Activity;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatHelper;

/**
 * The messages of a customer-service chat. The chat service itself is not part of this build: a
 * chat never connects, and messages the user writes stay on this screen.
 */
public class ChatPresenter {
    public final Activity activity;
    public final View view;
    public final ImServiceSelectPresenter.Callback callback;
    private final List<Message> messages = new ArrayList<>();

    public interface View {
        int MENU_COPY = 1;
        int MENU_DELETE = 2;

        void showQueueNum(int num);

        void onLoadDataFailed();

        void showLoading();

        void dismissLoading();

        void hideLoading();

        void onMessageListChanged();

        void onMessageAdded(Message message, int position);

        void onMessagesInserted(int count);

        void onMessagesReloaded();

        void showInitError(Throwable error);

        void onConnectStateChanged(boolean connected);

        void onDisconnected();

        void openImagePicker();

        void scrollToBottom();
    }

    public ChatPresenter(Activity activity, View view, ImServiceSelectPresenter.Callback callback) {
        this.activity = activity;
        this.view = view;
        this.callback = callback;
    }

    public List<Message> getMessages() {
        return messages;
    }

    /** Connects to the account's chat; with no chat service it reports that it is not connected. */
    public void init(String imAccount, String skillGroup, String staffAccount, Runnable onReady) {
        ChatHelper.setImAccount(imAccount);
        view.dismissLoading();
        view.onConnectStateChanged(false);
        view.onDisconnected();
    }

    /** Older messages: none are kept anywhere but here. */
    public void loadMore() {
        view.onMessagesInserted(0);
    }

    public void sendText(String text) {
        add(new Message(Message.Type.TXT, new EMTextMessageBody(text)));
    }

    public void sendImage(String path) {
        add(new Message(Message.Type.TXT, new EMTextMessageBody("[图片]" + path)));
    }

    public void sendOrderInfo(ChatActivity.OrderInfo orderInfo) {
        add(new Message(Message.Type.TXT, new EMTextMessageBody(orderInfo.title + " ¥" + orderInfo.price + "\n" + orderInfo.productUrl)));
    }

    public void deleteMessage(Message message) {
        messages.remove(message);
        view.onMessageListChanged();
    }

    private void add(Message message) {
        messages.add(message);
        view.onMessageAdded(message, messages.size() - 1);
        view.scrollToBottom();
    }
}
