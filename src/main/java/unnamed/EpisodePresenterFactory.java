/*
 * Builds EpisodePresenter instances for Dagger. It keeps one Provider per constructor argument
 * and, on each get, pulls a value from every provider and passes them to newPresenter. create
 * wraps providers in a new factory, and newPresenter builds a presenter from plain values in the
 * same argument order.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Episode;

import java.util.Map;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EpisodePresenterFactory implements Factory<EpisodePresenter> {
    public final Provider<String> sessionId;
    /**
     * The value is unboxed to long in newPresenter, so this provider must not yield null.
     */
    public final Provider<Long> episodeId;
    public final Provider<ExerciseFeatures> liveRoomInfo;
    public final Provider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMap;
    public final Provider<LifecycleOwner> userInfoProvider;
    public final Provider<BaseActivity> activity;

    public EpisodePresenterFactory(
        Provider<String> sessionId,
        Provider<Long> episodeId,
        Provider<ExerciseFeatures> liveRoomInfo,
        Provider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMap,
        Provider<LifecycleOwner> userInfoProvider,
        Provider<BaseActivity> activity) {
        this.sessionId = sessionId;
        this.episodeId = episodeId;
        this.liveRoomInfo = liveRoomInfo;
        this.episodeMap = episodeMap;
        this.userInfoProvider = userInfoProvider;
        this.activity = activity;
    }

    @Override
    public EpisodePresenter get() {
        return newPresenter(
            sessionId.get(),
            episodeId.get(),
            liveRoomInfo.get(),
            episodeMap.get(),
            userInfoProvider.get(),
            activity.get());
    }

    public static EpisodePresenterFactory create(
        Provider<String> sessionId,
        Provider<Long> episodeId,
        Provider<ExerciseFeatures> liveRoomInfo,
        Provider<EpisodeMapHolder<Long, Map<Integer, Episode>>> episodeMap,
        Provider<LifecycleOwner> userInfoProvider,
        Provider<BaseActivity> activity) {
        return new EpisodePresenterFactory(
            sessionId,
            episodeId,
            liveRoomInfo,
            episodeMap,
            userInfoProvider,
            activity);
    }

    /**
     * The argument order matches the EpisodePresenter constructor; keep the two in step whenever
     * either one changes.
     */
    public static EpisodePresenter newPresenter(
        String sessionId,
        long episodeId,
        ExerciseFeatures liveRoomInfo,
        EpisodeMapHolder<Long, Map<Integer, Episode>> episodeMap,
        LifecycleOwner userInfoProvider,
        BaseActivity activity) {
        return new EpisodePresenter(
            sessionId,
            episodeId,
            liveRoomInfo,
            episodeMap,
            userInfoProvider,
            activity);
    }
}
