/*
 * Renders a call-log chat message as a bubble. It inflates the call-log layout, chooses side, text
 * and colours by whether the message is the user's own, and appends the result to the holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.view_holder.ChatViewHolder;
import com.vallenix.android.im.data.custom.CallLogInfo;
import com.vallenix.android.im.data.message.CallLogMessage;

public class CallLogViewHolder extends ChatViewHolder<CallLogMessage> {
    public CallLogViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void renderContent(ViewGroup holder, CallLogMessage data) {
        CallLogInfo info = data.getCallLogInfo();
        // Without call-log info nothing is inflated or added.
        if (info == null) {
            return;
        }

        Context context = holder.getContext();
        // Inflated with attachToRoot false so the holder's layout params apply; it is attached
        // afterwards by addView.
        View view = LayoutInflater.from(context).inflate(R.layout.im_message_item_content_call_log, holder, false);
        ImageView phoneIcon = view.findViewById(R.id.phone_icon);
        TextView logContent = view.findViewById(R.id.log_content);
        // Own messages show the sender text in white with a white icon on the right blue bubble.
        // Others show the receiver text in dark grey with a grey-blue icon tint on the left white
        // bubble.
        if (data.isSelf()) {
            view.setBackgroundResource(R.drawable.bg_bubble_right_blue);
            logContent.setText(info.getSenderText());
            logContent.setTextColor(0xffffffff);
            phoneIcon.setColorFilter(0xffffffff);
        } else {
            view.setBackgroundResource(R.drawable.bg_bubble_left_white);
            logContent.setText(info.getReceiverText());
            logContent.setTextColor(0xff333333);
            phoneIcon.setColorFilter(0xff737b98);
        }
        holder.addView(view);
    }
}
