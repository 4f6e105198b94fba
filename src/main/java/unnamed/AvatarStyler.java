package unnamed;

import android.widget.ImageView;

/** Puts the user's round avatar in the member header. */
public class AvatarStyler {

    public void styleAvatar(ImageView avatar) {
        new AvatarBinder().bind(avatar);
    }
}
