/*
 * Holds the lecture sale page's state and loads it. The sale guide and the lecture-for-sale data
 * are fetched together and combined into a ProductDescription for the page's list.
 * productDescriptionData is set inside the combining step, before saleData is set in the observer.
 * loadLecture must run first, since loadSaleGuide reads the stored contentType and lectureId.
 */
package com.vallenix.android.snke.sale;

import androidx.annotation.NonNull;

import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.retrofit.exception.ApiRspContentException;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.SaleGuideApi;
import androidx.lifecycle.MutableLiveData;
import unnamed.LectureSaleApi;
import io.reactivex.Observable;
import androidx.lifecycle.ViewModel;

public class ShounaSaleContentViewModel extends ViewModel {
    /**
     * Stored by loadLecture and read again on every loadSaleGuide call, including reloads after a
     * purchase.
     */
    public int contentType;
    public long lectureId;
    /**
     * Set only when a combined load succeeds, so it is null until the first success.
     */
    public LectureSPUDetail.LectureForSale lectureSale;
    public final MutableLiveData<ProductDescription> productDescriptionData = new MutableLiveData<>();
    public final MutableLiveData<LectureSPUDetail.LectureForSale> saleData = new MutableLiveData<>();

    public LectureSPUDetail.LectureForSale getLectureSale() {
        return lectureSale;
    }

    public MutableLiveData<LectureSPUDetail.LectureForSale> getSaleData() {
        return saleData;
    }

    public MutableLiveData<ProductDescription> getProductDescriptionData() {
        return productDescriptionData;
    }

    /**
     * Waits for both responses; a failed guide, or missing data in either, throws an
     * ApiRspContentException with the guide's code and message, which goes to the observer's error
     * path.
     */
    public void loadSaleGuide() {
        Observable.zip(SaleGuideApi.getInstance().getSaleGuide(contentType, lectureId),
                LectureSaleApi.getInstance().getLectureForSale("shjn", lectureId),
                (guideRsp, lectureRsp) -> {
                    if (!guideRsp.isSuccess() || guideRsp.getData() == null || lectureRsp.getData() == null) {
                        throw new ApiRspContentException(guideRsp.getCode(), guideRsp.getMessage());
                    } else {
                        ProductDescription productDescription = guideRsp.getData().getProductDescription();
                        productDescription.setShowSelect(false);
                        // Type 50 modules become 40 until the first type-30 module, which loses
                        // its detail and ends the loop; for types [50, 30, 50] the result is [40,
                        // 30 without detail, 50].
                        if (productDescription.getModules() != null) {
                            for (ProductDescription.SaleElementGroup module : productDescription.getModules()) {
                                if (module.getType() == 50) {
                                    module.setType(40);
                                }
                                if (module.getType() == 30) {
                                    module.setHasDetail(false);
                                    break;
                                }
                            }
                        }
                        // The title tag list has one entry, the lecture's explanation, shown with
                        // the lecture title.
                        List<String> tags = new ArrayList<>();
                        tags.add(lectureRsp.getData().getExplanation());
                        productDescription.setTitleTags(new ProductDescription.TitleTags(lectureRsp.getData().getTitle(), tags, false));
                        // Stored before posting, so code that reacts to the description can
                        // already read lectureSale.
                        lectureSale = lectureRsp.getData();
                        productDescriptionData.setValue(productDescription);
                        // The lecture response is passed on, so the observer's onSuccess gets the
                        // lecture data and sets it on saleData.
                        return lectureRsp;
                    }
                }
        )
                .subscribe(new BaseRspObserver<LectureSPUDetail.LectureForSale>() {
                    @Override
                    public void onSuccess(@NonNull LectureSPUDetail.LectureForSale rsp) {
                        saleData.setValue(rsp);
                    }
                });
    }

    /**
     * Stores both ids before loading, since loadSaleGuide reads them from fields.
     */
    public void loadLecture(int contentType, long lectureId) {
        this.contentType = contentType;
        this.lectureId = lectureId;
        loadSaleGuide();

    }
}
