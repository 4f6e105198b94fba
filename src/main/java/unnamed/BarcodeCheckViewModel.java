/*
 * Sends a barcode to the check call of a remote API and reports the Boolean answer through
 * resultLiveData. setBarcode must come first, because fetchResult sends the stored barcode.
 * fetchResult posts a cached answer again without sending anything, and does nothing while a
 * request is still running. onCleared disposes a request that is still running.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import io.reactivex.disposables.Disposable;

public class BarcodeCheckViewModel extends ViewModel {

    public String barcode;
    public Boolean cachedResult;
    public MutableLiveData<Boolean> resultLiveData;
    public Disposable request;

    public BarcodeCheckViewModel() {
        resultLiveData = new MutableLiveData<>();
    }

    public Boolean getCachedResult() {
        return cachedResult;
    }

    public MutableLiveData<Boolean> getResultLiveData() {
        return resultLiveData;
    }

    public synchronized void fetchResult() {
        if (cachedResult != null) {
            resultLiveData.postValue(cachedResult);
            return;
        }
        // A request is already running
        if (request != null) {
            return;
        }
        request = RetrofitManager.getDefault().getApi(UrlConfig.getBaseUrl() + "/", BarcodeCheckApi.class)
                .check(barcode)
                .subscribe((result) -> {
                    request = null;
                    // A reply with any code other than 1 posts nothing and leaves the cache empty,
                    // so the next fetchResult sends a new request.
                    if (result.getCode() != 1) {
                        return;
                    }
                    cachedResult = result.getData();
                    resultLiveData.postValue(cachedResult);
                }, e -> {
                    // On error nothing is posted, and clearing request lets a later fetchResult
                    // retry.
                    e.printStackTrace();
                    request = null;
                });

    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    @Override
    protected synchronized void onCleared() {
        super.onCleared();
        if (request != null) {
            request.dispose();
            request = null;
        }
    }
}
