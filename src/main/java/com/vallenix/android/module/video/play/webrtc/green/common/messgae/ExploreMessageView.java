package com.vallenix.android.module.video.play.webrtc.green.common.messgae;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.video.databinding.GreenMessageViewLandBinding;
import com.vallenix.android.truman.common.data.Message;

import java.util.ArrayList;
import java.util.List;

import unnamed.MessageFormatter;

/**
 * The chat messages of the explore (green) pages, beside the player in landscape: a list that
 * follows its end while anchored, a tip that counts what came while it was not, the input entry
 * and the switch that closes the list.
 */
public class ExploreMessageView extends FrameLayout {
    /** What the page does when the list is closed or anchored. */
    public interface Delegate {
        void onClose();

        boolean isLive();

        void onAnchorChanged(boolean screenAnchor);

        /** The input entry was tapped: a replay has none to offer. */
        default void onInputClick() {
        }
    }

    public final List<Message> messages = new ArrayList<>();
    public ShadowRecyclerView recyclerView;
    public ExploreMessageTipsView tipsView;
    public View inputBar;
    public Delegate delegate;
    /** True while the list follows its newest message. */
    public boolean anchored = true;

    public ExploreMessageView(@NonNull Context context) {
        this(context, null);
    }

    public ExploreMessageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View switchStatus = inflateContent(LayoutInflater.from(context));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new MessageAdapter());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // A drag by the user lets the list go; reaching its end anchors it again.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && anchored) {
                    setAnchored(false);
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !anchored && !view.canScrollVertically(1)) {
                    setAnchored(true);
                }
            }
        });
        tipsView.setOnClickListener(v -> setAnchored(true));
        inputBar.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onInputClick();
            }
        });
        switchStatus.setOnClickListener(v -> {
            if (delegate != null) {
                delegate.onClose();
            }
        });
    }

    /** Inflates the layout, keeps its list, tip and input bar, and returns the close switch. */
    public View inflateContent(LayoutInflater inflater) {
        GreenMessageViewLandBinding binding = GreenMessageViewLandBinding.inflate(inflater, this, true);
        recyclerView = binding.msgRecyclerView;
        tipsView = binding.msgTips;
        inputBar = binding.msgInputBar;
        return binding.msgSwitchStatus;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void setInputBtnVisible(boolean visible) {
        inputBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void appendMessage(Message message) {
        messages.add(message);
        recyclerView.getAdapter().notifyItemInserted(messages.size() - 1);
        if (anchored) {
            recyclerView.scrollToPosition(messages.size() - 1);
        } else {
            tipsView.addUnread();
        }
    }

    /** The replay sought: the messages shown belong to another time and go. */
    public void refreshMessageList() {
        messages.clear();
        tipsView.clearUnread();
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    public void hideMessageList() {
        recyclerView.setVisibility(View.GONE);
        tipsView.clearUnread();
    }

    public void anchorMessageList() {
        anchored = true;
        recyclerView.setVisibility(View.VISIBLE);
        tipsView.clearUnread();
        if (!messages.isEmpty()) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    public void releaseMessageList() {
        anchored = false;
    }

    public void setAnchored(boolean anchored) {
        if (anchored) {
            anchorMessageList();
        } else {
            releaseMessageList();
        }
        if (delegate != null) {
            delegate.onAnchorChanged(anchored);
        }
    }

    public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(MessageFormatter.format(messages.get(position)));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
