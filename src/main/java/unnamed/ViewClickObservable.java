/*
 * Emits Unit each time the wrapped view is clicked. A subscription goes ahead only when
 * ThreadChecks.checkMainThread accepts the observer. It installs a ClickDisposable as the view's
 * click listener, replacing any earlier listener. Disposing it clears the listener, and clicks
 * after disposal emit nothing but are still tracked.
 */
package unnamed;

import io.reactivex.Observable;

import io.reactivex.Observer;
import kotlin.Unit;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ViewClickObservable extends Observable<Unit> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super Unit> observer) {
        if (ThreadChecks.checkMainThread(observer)) {
            ClickDisposable clickDisposable = new ClickDisposable(this.view, observer);
            // onSubscribe runs before the listener is set, so the observer holds its disposable
            // before any click can arrive.
            observer.onSubscribe(clickDisposable);
            // A newer subscription replaces an older one's listener, and disposing the older one
            // then clears the view's listener, even though the newer one installed it.
            this.view.setOnClickListener(clickDisposable);
        }
    }


    public static final class ClickDisposable extends BaseDisposable implements View.OnClickListener {
        public final View view;
        public final Observer<? super Unit> observer;

        public ClickDisposable(View view, Observer<? super Unit> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            this.view.setOnClickListener(null);
        }


        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (!isDisposed()) {
                this.observer.onNext(Unit.INSTANCE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
