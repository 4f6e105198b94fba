/*
 * Runs the sale page for a single lecture: it loads the lecture through the view model, renders
 * the sales description and sale bar, and lets the user start a purchase. Both buy buttons first
 * call checkInstructorRedirect, which may show a popup that sends the user elsewhere. If the user
 * goes on, startPurchase asks for customer data on an IO thread and handles the response on the
 * main thread. That path then consults, places a free order or starts a paid purchase.
 * onPurchaseComplete, reached from a free order or from onActivityResult, either routes to another
 * page and finishes or reloads the sale data.
 */
package com.vallenix.android.snke.sale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.advert.assistant.ShowCoursePopup;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.salecenter.data.Customer;
import com.vallenix.android.business.salecenter.data.CustomerRequest;
import com.vallenix.android.business.salecenter.data.ProductDescription;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.BuyUtils;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.snke.databinding.SnSalesCenterActivityBinding;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Collections;

import androidx.lifecycle.ViewModelProvider;
import unnamed.PageHelper;
import unnamed.SalesViewListener;
import unnamed.RouteRequest;
import unnamed.AnswerFormatter;
import unnamed.Router;
import unnamed.RequestObserver;
import unnamed.ConfirmDialog;
import unnamed.CustomerApi;
import unnamed.FbRuntime;
import unnamed.ShowCoursePopupApi;
import unnamed.WindowUtils;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Two routes lead here; on the second, lectureId is taken from the path segment, and on either it
 * can also come as a request parameter.
 */
@Route(value = {"/sale/guide/center/shjn", "/shjn/lecture/detail/{lectureId}"}, priority = 1)
public class ShounaSaleCenterActivity extends BaseActivity {
    @ViewBinding
    public SnSalesCenterActivityBinding binding;

    // Passed to loadLecture in onCreate and so used as the content type of the sale-guide request.
    @RequestParam
    public int contentType;
    // Identifies the lecture for every request on this page and also keys the PageHelper factory.
    @RequestParam
    @PathVariable
    public long lectureId;

    // Set in onCreate; onPurchaseComplete reads lectureSale from it and reloads through it.
    public ShounaSaleContentViewModel viewModel;
    // Created once in onCreate before any click listener can use it, and shared by the buy and
    // groupon buttons and onPurchaseComplete.
    public BuyUtils buyUtils;

    // Builds a non-cancelable confirm dialog tied to this activity's dialog manager and maps its
    // two buttons onto the two runnables; neither runnable may be null.
    public final void showConfirmDialog(String message, String negativeText, String positiveText, Runnable onPositive, Runnable onNegative) {
        ConfirmDialog.ConfirmDialogBuilder builder = new ConfirmDialog.ConfirmDialogBuilder(this);
        builder.setMessage(message);
        builder.setNegativeText(negativeText);
        builder.setPositiveText(positiveText);
        builder.setCancelable(false);
        builder.setDialogManager(getDialogManager());
        builder.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onPositiveClick() {
                onPositive.run();
            }

            @Override
            public void onNegativeClick() {
                onNegative.run();
            }
        });
        builder.build().show();
    }

    // Runs next at once when the sale has no instructor redirect; otherwise it fetches a course
    // popup (last argument 0) and runs next only if no popup is shown or the user picks the
    // negative button.
    public final void checkInstructorRedirect(LectureSPUDetail.LectureForSale saleDetail, Runnable next) {
        if (!saleDetail.isHasRedirectInstructor()) {
            next.run();
            return;
        }
        // The progress is dismissed on both failure and success, so it never stays on screen after
        // the request ends.
        getDialogManager().showProgress(this, "");
        ShowCoursePopupApi.getInstance().getCoursePopup(saleDetail.getCourseId(), saleDetail.getId(), saleDetail.getContentType(), 0)
                .subscribe(new BaseRspObserver<ShowCoursePopup>(ShounaSaleCenterActivity.this) {
                    // On failure next is not run, so the purchase simply stops after the base
                    // observer's handling.
                    @Override
                    public void onFailed(int errCode, Throwable ex) {
                        super.onFailed(errCode, ex);
                        getDialogManager().dismissProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull ShowCoursePopup popupData) {
                        getDialogManager().dismissProgress();
                        // Positive opens popupData.link and skips next; negative runs next and so
                        // goes on with the purchase.
                        if (popupData.isShow()) {
                            showConfirmDialog(
                                    popupData.msg, popupData.refuseButton, popupData.acceptButton,
                                    () -> Router.getInstance().open(ShounaSaleCenterActivity.this, popupData.link),
                                    next);
                        } else {
                            next.run();
                        }
                    }
                });
    }

    // Wraps the content id and type in a CustomerRequest with an empty list and returns the API
    // observable without subscribing, so the caller picks the threads.
    public Observable<BaseRsp<Customer>> requestCustomer(int contentType, long contentId) {
        final CustomerRequest customerRequest = CustomerRequest.create(contentId, contentType, Collections.emptyList());
        return CustomerApi.getInstance().getCustomer(customerRequest);
    }


    // The key is PageHelper's class name, so repeat calls within this activity's ViewModel store
    // return the same instance; the factory is only used the first time, with "shjn" and
    // lectureId.
    public final PageHelper createPageHelper() {
        return new ViewModelProvider(this, new PageHelper.Builder("shjn", lectureId))
                .get(PageHelper.class.getName(), PageHelper.class);
    }

    // Fetches customer data for the sale's type and id, then chooses among consult, free order and
    // paid purchase by jumpToEducation, price and address.
    public final void startPurchase(LectureSPUDetail.LectureForSale saleDetail, BuyUtils buyUtils, boolean directBuy, boolean jumpToEducation) {
        requestCustomer(saleDetail.getType(), saleDetail.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestObserver<BaseRsp<Customer>>() {
                    @Override
                    public void onNext(BaseRsp<Customer> customerBaseRsp) {
                        super.onNext(customerBaseRsp);
                        // Only a null response body or an empty customer-services list leads on to
                        // purchase handling; a response with services does nothing further here.
                        if (customerBaseRsp.getData() == null ||
                                AnswerFormatter.isEmpty(customerBaseRsp.getData().getCustomerServices())) {
                            if (jumpToEducation) {
                                LectureUtils.openConsult(ShounaSaleCenterActivity.this, saleDetail, "shjn");
                            } else {
                                // A zero pay price with no address places the order directly and
                                // reports back through the callback; any other case, such as price
                                // 0 with an address, goes through buyUtils.buy.
                                if (saleDetail.getPayPrice() == 0 && !saleDetail.isHasAddress()) {
                                    buyUtils.placeOrder(saleDetail, success -> {
                                        if (success) {
                                            onPurchaseComplete();
                                        } else {
                                            ToastUtils.showShort(R.string.network_error);
                                        }
                                        return Boolean.TRUE;
                                    });
                                } else {
                                    buyUtils.buy(ShounaSaleCenterActivity.this, saleDetail, null, 0);
                                }
                            }
                        }
                    }
                });

    }

    // The lecture's hasRedirectInstructorAfterPaid flag picks the branch: broadcast and redirect
    // away, or stay and refresh.
    public void onPurchaseComplete() {
        final Lecture lecture = viewModel.getLectureSale();
        if (lecture.hasRedirectInstructorAfterPaid()) {
            FbRuntime.getInstance().broadcast("buy.success");
            ActivityUtil.handlePaidLecture(this, "shjn", lecture);
            // Builds a route to the assistant-teacher page carrying the lecture's course id,
            // content type and id.
            RouteRequest.Builder builder = new RouteRequest.Builder();
            builder.setPath("/assistant_teacher/add");
            builder.addParam("courseId", lecture.getCourseId());
            builder.addParam("contentType", lecture.getContentType());
            builder.addParam("contentId", lecture.getId());
            RouteRequest request = builder.build();
            Router.getInstance().route(ShounaSaleCenterActivity.this, request);
            // The sale page is closed after routing, so back navigation does not return here.
            finish();
        } else {
            // Starts a reload that reuses the contentType and lectureId stored by loadLecture;
            // buyUtils then receives whatever value saleData holds at this point.
            viewModel.loadSaleGuide();
            buyUtils.onBuySuccess(this, viewModel.getSaleData().getValue());
        }
    }

    public final void renderDescription(ProductDescription productDescription) {
        SalesGroupView.render(this, binding.recyclerView, binding.navTabLayout, productDescription, new SalesViewListener() {
            @Override
            public void onElementClick(SalesElement element) {

            }

            @Override
            public void onElementDetail(SalesElement element) {

            }

            @Override
            public void onElementShow(SalesElement element) {

            }

            @Override
            public void onElementSelect(SalesElement element) {

            }

            @Override
            public void onElementScroll(SalesElement element, int x, int y) {

            }

            @Override
            public void onExpand() {

            }

            @Override
            public void onCollapse() {

            }
        });
    }

    @Override
    public String getPageId() {
        return "shouna.lecture.sell";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 111 with RESULT_OK counts as a completed purchase; any other result is
        // left to the base class.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            onPurchaseComplete();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtils.setImmersive(getWindow());
        // Needs the PageHelper, so createPageHelper runs here, after super.onCreate.
        buyUtils = new BuyUtils("shjn", "home", createPageHelper(), 0);

        binding.navBarBack.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // loadLecture stores the params in the view model before its first load; the observers
        // below still get the result, since LiveData hands a new observer its latest value.
        viewModel = new ViewModelProvider(this).get(ShounaSaleContentViewModel.class);
        viewModel.loadLecture(contentType, lectureId);
        viewModel.getProductDescriptionData().observe(this, this::renderDescription);
        // Each new sale value redraws the sale bar and re-binds both buttons, so clicks always use
        // the latest lecture.
        viewModel.getSaleData().observe(this, lecture -> {
            LectureSPUDetail saleDetail = LectureSPUDetail.mockFromLecture(lecture);
            LectureUtils.renderSaleBar(binding.getRoot(), saleDetail);

            // Plain buy: jumpToEducation is false, so a free order or paid purchase follows.
            binding.buy.setOnClickListener(v -> {
                checkInstructorRedirect(lecture, () -> {
                    startPurchase(lecture, buyUtils, true, false);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Groupon button: jumpToEducation is true, so startPurchase opens the consult page
            // instead of buying.
            binding.buyWithGroupon.setOnClickListener(v -> {
                checkInstructorRedirect(lecture, () -> {
                    startPurchase(lecture, buyUtils, true, true);
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }
}
