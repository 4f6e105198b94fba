/*
 * Binds ProfileMeHeaderData into the header row of the profile list. createViewHolder inflates the
 * layout. onBindViewHolder sets the nickname, shows the guest hint from UserManager and loads the
 * avatar with Glide, tied to the fragment's lifecycle. It sends three click targets to the same
 * onAccountClick.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vallenix.android.home.setting.data.ProfileMeHeaderData;
import com.vallenix.android.home.setting.view.ProfileAdapter;
import com.vallenix.android.setting.R;

/**
 * The profile page's header: the user's name and round avatar, a hint for a guest; a click on the
 * account area runs onAccountClick.
 */
public class ProfileHeaderBinder extends ProfileAdapter.ItemBinder<ProfileMeHeaderData, ProfileHeaderBinder.ViewHolder> {
    public final Fragment fragment;
    public final Runnable onAccountClick;

    public ProfileHeaderBinder(Fragment fragment, Runnable onAccountClick) {
        this.fragment = fragment;
        this.onAccountClick = onAccountClick;
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.header_profile_me, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProfileMeHeaderData item) {
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.nick_view)).setText(item.nickname);
        // Guest status comes from UserManager at bind time, not from item. The hint therefore
        // changes only when the row is bound again.
        view.findViewById(R.id.visitorTips).setVisibility(UserManager.getInstance().isGuest() ? View.VISIBLE : View.GONE);
        ImageView avatar = view.findViewById(R.id.avatar);
        // An empty or null avatarUrl skips the Glide load entirely. circleCropTransform makes the
        // image round.
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            Glide.with(fragment).load(item.avatarUrl).apply(RequestOptions.circleCropTransform()).into(avatar);
        }
        // The account area, the avatar and the info button all run the same callback. Their
        // listeners are set again on every bind.
        view.findViewById(R.id.account_container).setOnClickListener(v -> onAccountClick.run());
        avatar.setOnClickListener(v -> onAccountClick.run());
        view.findViewById(R.id.userInfoBtn).setOnClickListener(v -> onAccountClick.run());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
