/*
 * Shows chat messages in a RecyclerView, one right-aligned TextView per message, with text bodies
 * shown and other bodies blank. A long press opens a two-item dialog, and the choice goes to the
 * MenuListener as a copy or delete menu type together with the pressed message.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.vallenix.android.kefu.chat.ChatPresenter;
import com.vallenix.android.kefu.chat.ImServiceSelectPresenter;

import java.util.ArrayList;
import java.util.List;

/** The messages of a customer-service chat; a long press offers copy and delete. */
public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setData keeps the caller's list itself rather than a copy, so addMessage then appends into
     * that same list.
     */
    private List<Message> messages = new ArrayList<>();
    private ChatPresenter chatPresenter;
    private ImServiceSelectPresenter serviceSelectPresenter;
    private MenuListener menuListener;

    public interface MenuListener {
        boolean onMenuClick(int type, Message message);
    }

    public void bind(ChatPresenter chatPresenter, ImServiceSelectPresenter serviceSelectPresenter) {
        this.chatPresenter = chatPresenter;
        this.serviceSelectPresenter = serviceSelectPresenter;
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    public void setData(List<Message> messages) {
        this.messages = messages;
        notifyDataSetChanged();
    }

    public void addMessage(Message message) {
        // A message already in the list is not added a second time.
        if (!messages.contains(message)) {
            messages.add(message);
        }
        notifyItemInserted(messages.indexOf(message));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one view type, so every row is a bare TextView filling the width.
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.END);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Message message = messages.get(position);
        TextView text = (TextView) holder.itemView;
        // Any body other than EMTextMessageBody shows as empty text.
        text.setText(message.body() instanceof EMTextMessageBody ? ((EMTextMessageBody) message.body()).getMessage() : "");
        text.setOnLongClickListener(v -> {
            // Without a listener the long press is not consumed: returning false lets the view's
            // normal handling go on.
            if (menuListener == null) {
                return false;
            }
            // Item 0 maps to MENU_COPY and any other item to MENU_DELETE; the listener's boolean
            // result is not used here.
            new AlertDialog.Builder(v.getContext())
                    .setItems(new String[]{"复制", "删除"}, (d, which) -> menuListener.onMenuClick(
                            which == 0 ? ChatPresenter.View.MENU_COPY : ChatPresenter.View.MENU_DELETE, message))
                    .show();
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
