/*
 * Loads the recommended-lecture advert of an exercise report and shows it as a banner, and holds
 * the data and view types of the one-to-one adverts. show takes the activity's AdvertViewModel,
 * watches its liveData and starts load only when no advert is held yet. load fetches
 * recommendations on an IO thread, keeps the first lecture, and ReportAdvertObserver posts it into
 * the same liveData, which brings it back to show's observer. The one-to-one views count their
 * exposures and report them to analytics, and OneToOneCourseAdvert turns its raw payload into the
 * advert class that its bannerType names.
 */
package com.vallenix.android.business.advert.report;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.vallenix.android.business.advert.RecLecture;
import com.vallenix.android.business.advert.RecLectureUtils;
import com.vallenix.android.business.advert.lecture.RecExerciseReportBanner;

import io.reactivex.schedulers.Schedulers;
import unnamed.AdvertViewModel;
import com.vallenix.android.common.data.BaseData;
import com.vallenix.android.business.pay.data.CouponTemplate;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.vallenix.android.business.advert.R;
import unnamed.AdvertView;
import unnamed.Analytics;
import unnamed.BannerEvent;
import unnamed.DensityUtils;
import unnamed.ValueProvider;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import androidx.annotation.NonNull;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGADrawable;
import com.google.gson.JsonElement;
import unnamed.JsonUtils;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

/**
 * The advert of an exercise report: the lecture that the recommendation service picks for the
 * report (its first), shown in the report as a lecture banner.
 */
public class ReportAdvertLogic {

    /** Loads the report's advert and adds its banner to the container once it arrives. */
    public static void show(FragmentActivity activity, ViewGroup container, RecLectureUtils.Type type, String prefix, long objectId) {
        // The provider is scoped to the activity, so a recreated screen gets the same view model
        // and the advert it already holds.
        AdvertViewModel viewModel = new ViewModelProvider(activity).get(AdvertViewModel.class);
        // The observer lives with the activity's lifecycle, and a new observer also gets the value
        // already held, so a recreated screen builds its banner again. Only LECTURE adverts add a
        // banner; other kinds are ignored. Each value that arrives adds one more banner to the
        // container.
        viewModel.liveData.observe(activity, advertInfo -> {
            if (advertInfo.advertType == AdvertType.LECTURE) {
                RecExerciseReportBanner banner = new RecExerciseReportBanner(activity);
                banner.bind((RecLecture) advertInfo.advertData);
                container.addView(banner);
            }
        });
        // A screen made again keeps the advert it had.
        if (viewModel.liveData.getValue() == null) {
            // If the fetch yields no lecture, nothing is posted and the value stays null, so the
            // next show loads again.
            load(viewModel, type, prefix, objectId);
        }
    }

    public static void load(AdvertViewModel viewModel, RecLectureUtils.Type type, String prefix, long objectId) {
        ReportAdvertObserver observer = new ReportAdvertObserver();
        observer.viewModel = viewModel;
        // A wrapper with a null or empty lecture list is filtered out, so nothing reaches the view
        // model; otherwise only lectures.get(0) is used. There is no observeOn, so onSuccess runs
        // on the IO thread, and postValue is what hands the value to the main thread.
        RecLectureUtils.fetchRecLecture(type, prefix, objectId)
                .filter(wrapper -> wrapper.lectures != null && !wrapper.lectures.isEmpty())
                .map(wrapper -> new AdvertInfo(AdvertType.LECTURE, wrapper.lectures.get(0)))
                .subscribeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * The kind of advert and its data; for LECTURE the data is a RecLecture, which show casts to
     * bind the banner.
     */
    public static class AdvertInfo extends BaseData {
        public AdvertType advertType;
        public Object advertData;

        public AdvertInfo(AdvertType advertType, Object advertData) {
            this.advertType = advertType;
            this.advertData = advertData;
        }
    }

    /**
     * Kinds of advert that AdvertInfo can carry.
     */
    public enum AdvertType {
        /**
         * In the shown code load only creates LECTURE; the other kinds are never produced here.
         */
        LECTURE, // 荐课
        ONE2ONE_COUPON,   // 优惠券
        ONE2ONE_COURSE_SCORE, // 课程成绩
        ONE2ONE_IMAGE, // 纯图
    }

    /**
     * The parsed payload of a coupon banner (bannerType 1).
     */
    public static class One2OneDefaultAdvert extends BaseData {
        public CouponTemplate userCouponTemplate;
    }

    /**
     * needExposure is true until the first onExposure, and getExposureHeight asks for 25 dp.
     */
    public static class One2OneDefaultAdvertView extends LinearLayout implements AdvertView {

        public ValueProvider<BannerEvent> eventSupplier;
        public int exposureCount = 0;

        public One2OneDefaultAdvertView(Context context) {
            this(context, null);
        }

        public One2OneDefaultAdvertView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public One2OneDefaultAdvertView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_default_view, this, true);
        }

        @Override
        public boolean needExposure() {
            return exposureCount == 0;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getExposureHeight() {
            return DensityUtils.dpToPx(25F);
        }

        @Override
        public void onExposure() {
            // Every call counts and tracks again. The supplier is read at each exposure, so it can
            // give the current banner event.
            exposureCount++;
            Analytics.trackEvent(20018016L);
            if (eventSupplier != null) {
                eventSupplier.get().track("fb_banner_exposure");
            }
        }
    }

    public static class One2OneImageAdvert extends BaseData {
        public String jumpPath;
        public String imageUrl;
    }

    public static class One2OneImageAdvertView extends LinearLayout implements AdvertView {

        /**
         * Exposure here is a flag rather than a counter, so onExposure tracks only on its first
         * call, however often it is called.
         */
        public boolean exposed = false;
        public ValueProvider<BannerEvent> eventSupplier;

        public One2OneImageAdvertView(Context context) {
            this(context, null);
        }

        public One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public One2OneImageAdvertView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_image, this, true);
        }

        @Override
        public boolean needExposure() {
            return !exposed;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getExposureHeight() {
            // This view asks for 35 dp of exposure height, where the other two ask for 25 dp.
            return DensityUtils.dpToPx(35F);
        }

        @Override
        public void onExposure() {
            if (!exposed) {
                Analytics.trackEvent(20017071L);
                if (eventSupplier != null) {
                    eventSupplier.get().track("fb_banner_exposure");
                }
            }
            exposed = true;
        }
    }

    public static class One2OneScoreAdvert extends BaseData {

        public String title;
        public String[] titleArgs;
        public String subTitle;
        public String[] subTitleArgs;
        /**
         * Read from the JSON key "bestPromotion".
         */
        @SerializedName("bestPromotion")
        public float discountMoney;
        public String jumpPath;
        public ScoreInfo forecast;
    }

    public static class One2OneScoreAdvertView extends LinearLayout implements AdvertView {
        public ValueProvider<BannerEvent> eventSupplier;
        public int exposureCount = 0;

        public One2OneScoreAdvertView(Context context) {
            this(context, null);
        }

        public One2OneScoreAdvertView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public One2OneScoreAdvertView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            LayoutInflater.from(context).inflate(R.layout.onetoone_advert_score_view, this, true);
        }

        public final void playScoreAnimation() {
            // The asset is decoded asynchronously, and the view is looked up before the decode
            // starts. On success the animation plays once, and setClearsAfterDetached(false) keeps
            // its drawable when the view leaves the window.
            SVGAParser parser = new SVGAParser(getContext());
            final SVGAImageView svgaView = findViewById(R.id.onetoone_score_svga);
            parser.decodeFromAssets("onetoone_advert_score_increase.svga", new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(@NonNull SVGAVideoEntity entity) {
                    SVGADrawable drawable = new SVGADrawable(entity);
                    svgaView.setImageDrawable(drawable);
                    svgaView.setLoops(1);
                    svgaView.setClearsAfterDetached(false);
                    svgaView.startAnimation();
                }

                @Override
                public void onError() {
                }
            }, null);

        }

        @Override
        public boolean needExposure() {
            return exposureCount == 0;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public int getExposureHeight() {
            return DensityUtils.dpToPx(25F);
        }

        @Override
        public void onExposure() {
            exposureCount++;
            // Every call plays the score animation and tracks both events again; only needExposure
            // turns false after the first call.
            playScoreAnimation();
            if (eventSupplier != null) {
                eventSupplier.get().track("fb_banner_exposure");
            }
            Analytics.trackEvent(20018012L);
        }
    }

    public static class OneToOneCourseAdvert extends BaseData {
        public static final int ADVERT_TYPE_COUPON = 1;
        public static final int ADVERT_TYPE_SCORE = 2;
        public static final int ADVERT_TYPE_IMAGE = 3;

        /**
         * Chooses the class of payload: 1 coupon, 2 score, 3 image.
         */
        public int bannerType;
        public JsonElement payload;
        /**
         * Gson skips a transient field, so it only caches the parsed payload and is never read
         * from the server's JSON.
         */
        public transient Object advertInfo;

        /**
         * Parses the payload on the first call and caches the result. For example, with bannerType
         * 2 the payload is parsed as One2OneScoreAdvert and later calls return that same object.
         * For any other bannerType the result stays null, so each call goes through the switch
         * again.
         */
        public Object getAdvertInfo() {
            if (advertInfo != null) {
                return advertInfo;
            }
            switch (bannerType) {
                case ADVERT_TYPE_COUPON:
                    advertInfo = JsonUtils.fromJson(payload.toString(), One2OneDefaultAdvert.class);
                    break;
                case ADVERT_TYPE_SCORE:
                    advertInfo = JsonUtils.fromJson(payload.toString(), One2OneScoreAdvert.class);
                    break;
                case ADVERT_TYPE_IMAGE:
                    advertInfo = JsonUtils.fromJson(payload.toString(), One2OneImageAdvert.class);
                    break;
            }
            return advertInfo;
        }
    }

    public static class ReportAdvertObserver extends ApiObserverNew<AdvertInfo> {

        /**
         * load sets this field before subscribing, and onSuccess posts through it.
         */
        public AdvertViewModel viewModel;

        @Override
        public void onSuccess(AdvertInfo advertInfo) {
            viewModel.liveData.postValue(advertInfo);
        }
    }

    public static class ScoreInfo extends BaseData {
        public double score;
        public double forecastScore;
        public boolean hasForecast;
    }
}
