/*
 * Turns banners into ViewPager pages, each either an inflated video player or a center-cropped
 * image loaded with Glide. It keeps videos on unselected pages paused. instantiateItem tags each
 * page with its position and remembers the container. onPageSelected later walks that container,
 * looking for pages whose tag differs from the selected position. Pages are added to and removed
 * from the container directly, and the page count is the size of the banner list.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.banner.Banner;
import com.vallenix.android.videoplayer.FbVideoPlayerView;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {
    /**
     * View-tag key under which each page's position is stored; onPageSelected uses it to tell
     * pages apart.
     */
    public final int TagKeyId = R.id.tags;
    public final List<Banner> banners;
    /**
     * The container from the latest instantiateItem call; it is null until the first page is
     * built, and onPageSelected then does nothing.
     */
    public ViewGroup container;

    public BannerPagerAdapter(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        this.container = container;
        Banner banner = banners.get(position);
        // media type 1 is a video banner, anything else is shown as an image
        View view = banner.getMediaType() == 1
                ? createVideoView(container, banner)
                : createImageView(container, banner);
        view.setTag(TagKeyId, position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the views themselves, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override public void onPageSelected(int position) {
        if (container == null) {
            return;
        }
        // Children are checked in container order. A child without an Integer tag ends the method
        // at once, which skips the remaining children and the analytics event. Example: selecting
        // position 2 pauses the players on any attached pages tagged 0, 1 or 3.
        for (int i = 0; i < container.getChildCount(); i++) {
            View view = container.getChildAt(i);
            if (view.getTag(TagKeyId) instanceof Integer) {
                if (((int) view.getTag(TagKeyId)) != position) {
                    // Image pages have no player view, so the lookup returns null for them and
                    // they are skipped.
                    FbVideoPlayerView player = view.findViewById(R.id.player);
                    if (player != null) {
                        player.pause();
                    }
                }
            } else {
                return;
            }
        }
        // Logged only after every child has been checked.
        Analytics.logEvent(20012018L);
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override public void onPageScrollStateChanged(int state) {
    }

    @NonNull
    public final ImageView createImageView(ViewGroup container, Banner banner) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(imageView).load(banner.getImageUrl()).into(imageView);
        return imageView;
    }

    @NonNull
    public final View createVideoView(ViewGroup container, Banner banner) {
        // Inflated with attachToRoot false, because instantiateItem adds the view to the container
        // itself.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.ke_lecture_banner, container, false);
        FbVideoPlayerView player = view.findViewById(R.id.player);
        // The cover view is taken from the player and gets the banner's video cover image.
        ImageView imageView = player.getCoverView();
        Glide.with(view).load(banner.getVideoCoverImageUrl()).into(imageView);
        // The callback logs an analytics event and a tracked event each time this banner's video
        // starts.
        player.setVideo("", banner.getVideoUrl(), new PlayerCallback() {
            @Override
            public void onStart() {
                super.onStart();
                Analytics.logEvent(20012017L);
                EventTracker.trackEvent(container.getContext(), "视频播放");
            }
        });
        return view;
    }
}
