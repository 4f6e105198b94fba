/*
 * Loads products for a purchase screen and exposes them through productList: loadProducts requests
 * the list on an IO thread, and back on the main thread it tags each item with bizContext,
 * preselects one item and publishes the list, or publishes null on failure or an empty result.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import androidx.annotation.NonNull;

import com.vallenix.android.moment.question.pay.MomentProductInfo;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

public class ProductListViewModel extends BaseViewModel {
    public WritableLiveData<List<MomentProductInfo>> productList = new WritableLiveData<>();
    public String bizContext;

    public ProductListViewModel(String bizContext) {
        this.bizContext = bizContext;
    }

    public WritableLiveData<List<MomentProductInfo>> getProducts() {
        return this.productList;
    }

    public void loadProducts() {

        // The network call runs on the IO scheduler, and observeOn moves onNext and onError to the
        // main thread, where setData is called.
        MomentApis.api().listProducts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<List<MomentProductInfo>>>() {
                    @Override
                    public void onNext(BaseRsp<List<MomentProductInfo>> listBaseRsp) {
                        super.onNext(listBaseRsp);
                        // A null response, an unsuccessful one or empty data all take the else
                        // branch and publish null.
                        if (listBaseRsp != null && listBaseRsp.isSuccess() && !AnswerFormatter.isEmpty(listBaseRsp.getData())) {
                            boolean hasRecommend = false;
                            for (MomentProductInfo momentProductInfo : listBaseRsp.getData()) {
                                momentProductInfo.setBizContext(bizContext);
                                // Only the first recommended item is selected; for [A,
                                // B(recommended), C(recommended)], B is selected and C is left as
                                // it is.
                                if (momentProductInfo.isRecommend() && !hasRecommend) {
                                    hasRecommend = true;
                                    momentProductInfo.setSelected(true);
                                }
                            }
                            // Without a recommended product the first one is preselected
                            if (!hasRecommend) {
                                // The list is non-empty here because of the isEmpty test above.
                                listBaseRsp.getData().get(0).setSelected(true);
                            }
                            productList.setData(listBaseRsp.getData());
                        } else {
                            productList.setData(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        productList.setData(null);
                    }
                });
    }

    public static class ProductListViewModelFactory implements ViewModelCreator.ViewModelFactory {
        public final String bizContext;

        public ProductListViewModelFactory(String bizContext) {
            this.bizContext = bizContext;
        }

        @NonNull
        @Override
        public <T extends BaseViewModel> T create(@NonNull Class<T> clazz) {
            // clazz is ignored: the factory always builds a ProductListViewModel and casts it to T
            // without a check.
            return (T) new ProductListViewModel(bizContext);
        }
    }
}
