/*
 * Per-activity cache of member-state LiveData keyed by string. fetchMemberState returns the cached
 * LiveData for a key or, when caching, stores a new one and starts a request that posts the result
 * into it. The cache is emptied on every ON_RESUME, so the next lookup after returning to the
 * screen fetches again.
 */
package com.vallenix.android.exercise.objective;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import java.util.HashMap;
import java.util.Map;

import unnamed.MemberStateService;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

public class MemberShipState implements LifecycleObserver {

    public final Map<String, MutableLiveData<UserMemberState>> memberStates = new HashMap<>();

    /**
     * Registers itself with the activity lifecycle so onResume runs; construct it once per
     * activity.
     */
    public MemberShipState(FragmentActivity activity) {
        activity.getLifecycle().addObserver(this);
    }

    @NonNull
    public LiveData<UserMemberState> getMemberState(String key) {
        return fetchMemberState(key, true);
    }

    @NonNull
    public LiveData<UserMemberState> fetchMemberState(String key, boolean cache) {
        MutableLiveData<UserMemberState> liveData;
        boolean hasKey = memberStates.containsKey(key);

        if (hasKey) {
            liveData = memberStates.get(key);
        } else {
            liveData = new MutableLiveData<>();
        }

        // With cache false and no entry, the returned LiveData is new, unstored and never receives
        // a value. An existing entry is returned as it is, with no new request, whatever cache
        // says.
        if (!hasKey && cache) {
            memberStates.put(key, liveData);
            MutableLiveData<UserMemberState> memberLiveData = liveData;
            MemberStateService.getInstance().getMemberState(key)
                    .subscribe(new BaseApiObserver<UserMemberState>() {
                        @Override
                        public void onFailed(int errorType, Throwable throwable) {
                            // 失败且尚无数据时，移除缓存的 livedata
                            if (memberLiveData.getValue() == null
                                    && memberStates.get(key) == memberLiveData) {
                                memberStates.remove(key);
                            }
                        }

                        @Override
                        public void onSuccess(@NonNull UserMemberState state) {
                            // 成功时更新数据
                            memberLiveData.postValue(state);
                        }
                    });
        }
        return liveData;
    }

    /**
     * Clearing detaches earlier LiveData instances from the map; holders keep their last value but
     * get nothing from later fetches.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // 每次回到页面时清空缓存
        memberStates.clear();
    }
}
