/*
 * Keeps one LiveData per course key, created on first request, so every observer and every load
 * for a course share it. loadMemberState fetches through MemberStateService, delivers on the main
 * thread and keeps the subscription in disposables. Those subscriptions are dropped when the
 * ViewModel is cleared.
 */
package com.vallenix.android.business.vip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.vip.data.UserMemberState;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.MemberStateService;

/** The user's member state of each course, loaded once and kept while the screen lives. */
public class MemberViewModel extends ViewModel {
    public final Map<String, MutableLiveData<UserMemberState>> states = new HashMap<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<UserMemberState> getMemberStateLiveData(String tiCourse) {
        return liveData(tiCourse);
    }

    /** The state already loaded for this course, or null. */
    public UserMemberState getMemberState(String tiCourse) {
        // Stays null until a load for this course has delivered a value.
        return liveData(tiCourse).getValue();
    }

    public void loadMemberState(String tiCourse) {
        MutableLiveData<UserMemberState> liveData = liveData(tiCourse);
        disposables.add(MemberStateService.getInstance().getMemberState(tiCourse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveData::setValue, e -> { }));
    }

    public MutableLiveData<UserMemberState> liveData(String tiCourse) {
        // Lazily creates and caches the LiveData, so a load started after observing still reaches
        // the observer.
        MutableLiveData<UserMemberState> liveData = states.get(tiCourse);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            states.put(tiCourse, liveData);
        }
        return liveData;
    }

    @Override
    protected void onCleared() {
        // Disposing pending loads here stops any setValue after the screen is gone.
        disposables.clear();
    }
}
