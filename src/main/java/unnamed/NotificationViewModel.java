/*
 * Exposes the unread-count LiveData and, on each refreshCount, subscribes to the count request. A
 * result handed to onResult is posted to the LiveData, so observers get it on the main thread even
 * when the response arrives on another one.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.moment.notifications.data.NotificationCount;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

/** The unread counts of the moment tabs, fetched again on each refreshCount. */
public class NotificationViewModel extends ViewModel {
    public final MutableLiveData<NotificationCount> notificationCount = new MutableLiveData<>();

    public MutableLiveData<NotificationCount> getNotificationCount() {
        return notificationCount;
    }

    public void refreshCount() {
        PositionApi.get().getNotificationCount().subscribe(new BaseRspObserver<NotificationCount>() {
            @Override
            public void onResult(NotificationCount data) {
                notificationCount.postValue(data);
            }
        });
    }
}
