/*
 * Shows the detail page for one e-book, identified by the ebookId route parameter. onCreate shows
 * a progress dialog and calls loadEbookDetail, which fetches the item and stores it in ebookItem,
 * with its required types in memberTypes. It binds the header and content view at once, and once
 * checkMemberTypesThen resolves membership it binds price, score and buttons. The same reload runs
 * after a retry tap on the empty view, after a rating is submitted, and when a member-status or
 * pay-status broadcast arrives. The click handlers for reading, buying, favoriting, sharing and
 * member offers read the shared ebookItem and memberTypes and send analytics events.
 */
package com.vallenix.android.module.vip.ebook.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.Product;
import com.vallenix.android.business.vip.data.MemberInfo;
import com.vallenix.android.module.share.ShareDialog;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseDialog;
import unnamed.BroadcastRegistrar;
import unnamed.CollectionUtils;
import unnamed.Consumer;
import unnamed.DelegatingShareHandler;
import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.MemberStateService;
import unnamed.ProductTracker;
import unnamed.RouteRequest;
import unnamed.Router;
import unnamed.ShareAction;
import unnamed.ShareUrlUtils;
import unnamed.StatusBarUtil;

@Route("/member/ebook/detail")
public class EBookDetailActivity extends BaseActivity {

    /**
     * Every detail request, share url, read request and pay source string below is built from this
     * id.
     */
    @RequestParam(value = {"ebookId"})
    public long ebookId;

    @OnClick
    public void clickBackBtn() {
        finish();
    }

    /**
     * Retry path: hides the empty view and reloads; loadEbookDetail dismisses the progress dialog
     * on both success and error.
     */
    @OnClick
    public void clickEmptyView() {
        emptyView.setVisibility(View.GONE);
        getDialogManager().showProgress(this, getString(R.string.loading));
        loadEbookDetail();
    }

    @BindView(R.id.backBtn)
    public View backBtn;

    @BindView(R.id.titleBarStar)
    public ImageView titleBarStar;

    @OnClick
    public void clickTitleBarStar() {
        // 1 adds to favorites, 2 removes from them
        int action = ebookItem.isFavorite() ? 2 : 1;
        EBookService.getApi().favorite(ebookItem.getEBookContentId(), action).subscribe(new ApiObserver<BaseRsp<Boolean>>() {
            @Override
            public void onSuccess(BaseRsp<Boolean> data) {
                // The star flips locally only when the server returns a true payload, so a failed
                // or false response leaves the icon unchanged.
                if (data.isSuccess() && data.getData() != null && data.getData()) {
                    ebookItem.setFavorite(!ebookItem.isFavorite());
                    bindFavoriteStar(ebookItem);
                }
            }
        });
    }

    @BindView(R.id.titleBarShare)
    public View titleBarShare;

    @OnClick
    public void clickTitleBarShare() {
        ShareInfo shareInfo = new ShareInfo();

        // Title, description and cover come from ebookItem, so sharing needs a loaded item; only
        // the url is built from ebookId.
        String url = ShareUrlUtils.getEBookShareUrl(ebookId);
        String title = ebookItem.getTitle();
        shareInfo.setTitle(title);
        shareInfo.setText(title + " " + url);
        shareInfo.setDescription(ebookItem.getDesc());
        shareInfo.setJumpUrl(url);
        shareInfo.setThumbUrl(ebookItem.getCover());

        // Each share action the dialog creates is wrapped, so that an extra analytics event is
        // sent after the delegate's share runs; the event after show fires once, when the dialog
        // opens.
        new ShareDialog(this, getDialogManager(), (v) -> ShareHelper.share(shareInfo, v), new int[]{0, 1, 2, 3, 4}) {
            @Override
            public ShareAction createShareAction(int channel, ShareAction.Callback callback) {
                return new DelegatingShareHandler(super.createShareAction(channel, callback)) {
                    @Override
                    public void share(Activity activity) {
                        super.share(activity);
                        Analytics.track(40011629L);
                    }
                };
            }

        }.show(true);

        Analytics.track(40011628L);
    }

    @BindView(R.id.bodyLayout)
    public View bodyLayout;
    @BindView(R.id.emptyView)
    public View emptyView;

    @BindView(R.id.ebook_content)
    public EBookContentView eBookContentView;

    @BindView(R.id.memberReadFree)
    public View memberReadFree;
    @BindView(R.id.knowMember)
    public View knowMember;

    @BindView(R.id.nonmemberPanel)
    public View nonmemberPanel;

    @BindView(R.id.memberType)
    public TextView memberType;

    @BindView(R.id.price)
    public TextView price;

    @BindView(R.id.payPrice)
    public TextView payPrice;

    @BindView(R.id.readFreeOrBuyOrApplyMember)
    public View readFreeOrBuyOrApplyMember;

    @BindView(R.id.readBtn)
    public TextView readBtn;

    @OnClick
    public void onClickMemberReadFree() {
        readEbook();

        Analytics.track(40011603L);
    }

    @OnClick
    public void onClickReadBtn() {
        readEbook();

        Analytics.track(40011607L);
    }

    public final void readEbook() {
        // Reading needs a loaded item with a non-empty e-book url; otherwise nothing is opened and
        // no read event is sent from here.
        if (ebookItem != null && !TextUtils.isEmpty(ebookItem.getEBookUrl())) {
            Router.getInstance().open(this, EBookUrls.buildViewRequest(ebookId, ebookItem.getEBookUrl()));
            // The read event waits for membership to resolve, which can be asynchronous, so it may
            // be sent after the viewer has opened.
            checkMemberTypesThen(memberTypes, isMember
                    -> VipEventUtils.trackEBookEvent("fb_vip_ebook_read", fromMemberType, ebookItem, getIntent(), isMember));
        }
    }

    @OnClick
    public void onClickBuyNow() {
        // Assumes ebookItem is loaded; the prices are narrowed to float for the Product passed to
        // the pay page.
        EBookItemBean item = ebookItem;
        Product productInfo = new Product();
        productInfo.setTitle(item.getTitle());
        productInfo.setProductId(item.getEBookContentId());
        productInfo.setPrice((float) item.getPrice());
        productInfo.setPayPrice((float) item.getPayPrice());
        productInfo.setContentType(18);

        new ProductTracker().track(productInfo);
        Router.getInstance().open(this, new RouteRequest.Builder()
                .path("/member/ebook/pay")
                .param("productInfo", productInfo)
                .build());

        Analytics.track(40011604L);

        checkMemberTypesThen(memberTypes, isMember
                -> VipEventUtils.trackEBookEvent("fb_vip_ebook_buyclick", fromMemberType, ebookItem, getIntent(), isMember));
    }

    @OnClick
    public void onClickApplyMember() {
        // The dialog receives this same memberTypes list object, so a reload that clears and
        // refills it is also seen by an open dialog.
        ApplyMemberDialog dialog = new ApplyMemberDialog(this, getDialogManager());
        dialog.setMemberTypes(memberTypes);
        dialog.setEbookId(ebookId);
        dialog.show();

        Analytics.track(40011605L);
    }

    @OnClick
    public void onClickKnowMember() {
        // The source string uses the first required type, or 0 when there is none, e.g. types [5,
        // 7] on book 123 give ebook_detailpage_5_123.
        int type = 0;
        if (!memberTypes.isEmpty()) {
            type = memberTypes.get(0);
        }

        String from = "ebook_detailpage_"
                .concat(String.valueOf(type)).concat("_").concat(String.valueOf(ebookId));

        EBookUrls.startMemberPay(this, memberTypes, from);
        Analytics.track(40011606L);
    }

    public final void loadEbookDetail() {
        EBookService.getApi().getEBookDetail(ebookId).subscribe(new ApiObserver<BaseRsp<EBookItemBean>>(this) {
            @Override
            public void onSuccess(BaseRsp<EBookItemBean> eBookBeanBaseRsp) {
                getDialogManager().dismissProgress();
                // A success response without data is handled like an error: the empty view
                // replaces the body so the user can tap to retry.
                ebookItem = eBookBeanBaseRsp.getData();
                if (ebookItem == null) {
                    emptyView.setVisibility(View.VISIBLE);
                    bodyLayout.setVisibility(View.GONE);
                    return;
                }

                emptyView.setVisibility(View.GONE);
                bodyLayout.setVisibility(View.VISIBLE);
                // The list is cleared and refilled in place rather than replaced, because the
                // apply-member dialog and the click handlers hold or read this same object.
                memberTypes.clear();
                if (CollectionUtils.isNotEmpty(ebookItem.getRequiredMemberTypes())) {
                    memberTypes.addAll(ebookItem.getRequiredMemberTypes());
                }

                // Parts that don't depend on membership are bound at once; price, score, buttons
                // and the detail event wait for checkMemberTypesThen.
                eBookContentView.bindItem(ebookItem);

                bindHeader(ebookItem);
                checkMemberTypesThen(memberTypes, isMember -> {
                    bindPrice(ebookItem, isMember);

                    // A successful rating shows progress and reloads the whole detail, so the new
                    // score stats are displayed.
                    eBookContentView.bindScore(ebookItem, isMember, getPageRouter(), item -> {
                        getDialogManager().showProgress(EBookDetailActivity.this, getString(R.string.loading));
                        loadEbookDetail();
                    });

                    bindButtons(ebookItem, isMember);

                    VipEventUtils.trackEBookEvent("fb_vip_ebook_detail", fromMemberType, ebookItem, getIntent(), isMember);
                });
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getDialogManager().dismissProgress();
                emptyView.setVisibility(View.VISIBLE);
                bodyLayout.setVisibility(View.GONE);
            }
        });
    }

    // Without required member types the user counts as a member
    public final void checkMemberTypesThen(List<Integer> memberTypes, Consumer<Boolean> onResult) {
        if (memberTypes.size() == 0) {
            onResult.accept(true);
        } else {
            // With required types present, the result comes from the membership check's onSuccess,
            // so the callback runs asynchronously rather than before this method returns.
            MemberStateService.getInstance().checkMember(memberTypes)
                    .subscribe(new ApiObserverNew<Boolean>(this) {
                        @Override
                        public void onSuccess(Boolean isMember) {
                            onResult.accept(isMember);
                        }
                    });
        }
    }

    @RequestParam
    public int fromMemberType;
    @RequestParam("concreteCategoryName")
    public String concreteCategoryName;

    @Override
    public int getLayoutId() {
        return R.layout.vip_ebook_detail_activity;
    }

    @Override
    public void setupTitleBar() {
        StatusBarUtil.setImmersive(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), Color.TRANSPARENT);
        StatusBarUtil.setLightStatusBar(getWindow());
    }

    @Override
    public BroadcastRegistrar createBroadcastRegistrar() {
        BroadcastRegistrar registrar = super.createBroadcastRegistrar();
        // Registering both actions lets onBroadcast reload the detail whenever membership or
        // payment state changes.
        registrar.addReceiver("sync.member.status", this);
        registrar.addReceiver("sync.pay.status", this);
        return registrar;
    }

    @Override
    public void onBroadcast(Intent intent) {
        String action = intent.getAction();
        if ("sync.member.status".equals(action) || "sync.pay.status".equals(action)) {
            getDialogManager().showProgress(EBookDetailActivity.this, getString(R.string.loading));
            loadEbookDetail();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDialogManager().showProgress(this, getString(R.string.loading));
        loadEbookDetail();
    }

    /**
     * Required member types of the loaded item; empty means there is no requirement, and
     * checkMemberTypesThen then reports the user as a member.
     */
    public ArrayList<Integer> memberTypes = new ArrayList<>();

    /**
     * Null until the first successful load, and reset to null when a load returns no data;
     * handlers other than readEbook use it without a null check.
     */
    public EBookItemBean ebookItem;

    /**
     * The list price is always struck through. For paid or member users the pay price shows 0 and
     * the list price stays visible. For others the list price is hidden only when it equals the
     * pay price: price 30 with pay price 30 shows just 30, while 30 with 20 shows 20 beside a
     * struck 30.
     */
    public final void bindPrice(EBookItemBean item, boolean isMember) {
        price.setText("￥" + item.getPrice());
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        if (item.isPaid() || isMember) {
            payPrice.setText("0");
            price.setVisibility(View.VISIBLE);
        } else {
            payPrice.setText(String.valueOf(item.getPayPrice()));
            if (item.getPayPrice() == item.getPrice()) {
                price.setVisibility(View.GONE);
            } else {
                price.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts from the unpaid non-member layout, then hides or shows each panel by flag. A member
     * who has not bought a non-free book sees the member-read button and the buy/apply area,
     * without the non-member panel or the know-member link. A non-member viewing a free book sees
     * the read button and the non-member panel, without the know-member link.
     */
    public final void bindButtons(EBookItemBean item, boolean isMember) {
        boolean purchased = item.isPaid();
        boolean isFree = item.isFree();

        memberReadFree.setVisibility(View.GONE);
        knowMember.setVisibility(View.VISIBLE);

        nonmemberPanel.setVisibility(View.VISIBLE);
        readFreeOrBuyOrApplyMember.setVisibility(View.VISIBLE);
        readBtn.setVisibility(View.GONE);

        if (isMember) {
            memberReadFree.setVisibility(View.VISIBLE);
        }
        if (isMember || purchased) {
            nonmemberPanel.setVisibility(View.GONE);
        }
        if (isMember || isFree) {
            knowMember.setVisibility(View.GONE);
        }
        if (purchased || isFree) {
            readFreeOrBuyOrApplyMember.setVisibility(View.GONE);
            readBtn.setVisibility(View.VISIBLE);
        }


        // Member names are joined with a slash, skipping null entries, and the free-for-members
        // suffix is appended, e.g. names A and B give A/B followed by the suffix.
        if (CollectionUtils.isNotEmpty(memberTypes)) {
            MemberStateService.getInstance().fetchMemberNames(memberTypes)
                    .subscribe(new ApiObserver<List<MemberInfo>>(this) {
                        @Override
                        public void onSuccess(List<MemberInfo> list) {
                            StringBuilder typeStr = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {
                                MemberInfo memberInfo = list.get(i);
                                if (memberInfo != null) {
                                    if (typeStr.length() > 0) {
                                        typeStr.append("/");
                                    }
                                    typeStr.append(memberInfo.getMemberName());
                                }
                            }
                            typeStr.append("会员免费查看电子书");
                            memberType.setText(typeStr.toString());
                        }
                    });
        }

        // This event fires on every bind, so each reload sends it again.
        Analytics.track(40011602L, "member", isMember, "list_name", concreteCategoryName);
    }

    public final void bindHeader(EBookItemBean item) {
        bindFavoriteStar(item);

        titleBarStar.setVisibility(View.VISIBLE);
        titleBarShare.setVisibility(View.VISIBLE);
    }

    public final void bindFavoriteStar(EBookItemBean item) {
        if (item.isFavorite()) {
            titleBarStar.setImageResource(R.drawable.vip_ebook_detail_favorite_star_on);
        } else {
            titleBarStar.setImageResource(R.drawable.vip_ebook_detail_favorite_star_off);
        }
    }

    /**
     * Popup opened by onClickApplyMember. setMemberTypes and setEbookId must be called before
     * show, because the know-member click reads both fields and memberTypes would otherwise be
     * null.
     */
    public static final class ApplyMemberDialog extends BaseDialog {

        public ArrayList<Integer> memberTypes;
        public long ebookId;

        public ApplyMemberDialog(@NonNull Context context, DialogManager dialogManager) {
            super(context, dialogManager, null);
        }

        public void setEbookId(long ebookId) {
            this.ebookId = ebookId;
        }

        public void setMemberTypes(ArrayList<Integer> memberTypes) {
            this.memberTypes = memberTypes;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.vip_ebook_detail_know_member_dialog);

            // Tapping anywhere on the root view dismisses the dialog.
            findViewById(R.id.rootView).setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            findViewById(R.id.knowMember).setOnClickListener(v -> {
                int type = 0;
                if (!memberTypes.isEmpty()) {
                    type = memberTypes.get(0);
                }

                // Same source scheme as onClickKnowMember but with the popup prefix, e.g. type 5
                // on book 123 gives ebook_pagepop_5_123.
                String from = "ebook_pagepop_"
                        .concat(String.valueOf(type)).concat("_").concat(String.valueOf(ebookId));
                EBookUrls.startMemberPay(v.getContext(), memberTypes, from);

                dismiss();
                Analytics.track(40011608L);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
