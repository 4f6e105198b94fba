package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Shows the user's avatar, round, in an image view; a failed lookup leaves the view as it is. */
public class AvatarBinder {

    public void bind(ImageView avatar) {
        AvatarUrlRepository.fetchAvatarUrl()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> Glide.with(avatar).load(url).apply(RequestOptions.circleCropTransform()).into(avatar),
                        e -> { });
    }
}
