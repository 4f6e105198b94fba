/*
 * Observer that posts a successful member-state response into the owning MemberShipState map under
 * its key, creating the LiveData if the key is absent; failures are ignored. Both fields must be
 * set before it receives a result.
 */
package com.vallenix.android.exercise.objective;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.retrofit.observer.BaseApiObserver;

import androidx.lifecycle.MutableLiveData;

public class MemberShipState$2 extends BaseApiObserver<UserMemberState> {
        public String key;
        public MemberShipState memberShipState;

        @Override
        public void onFailed(int errorType, Throwable throwable) {
            // 失败时不做处理
        }

        @Override
        public void onSuccess(@NonNull UserMemberState state) {
            // If the map was cleared meanwhile, a fresh LiveData is stored, so observers of the
            // old instance do not see this value.
            MutableLiveData<UserMemberState> liveData = memberShipState.memberStates.get(key);
            if (liveData == null) {
                liveData = new MutableLiveData<>();
                memberShipState.memberStates.put(key, liveData);
            }
            liveData.postValue(state);
        }
    }
