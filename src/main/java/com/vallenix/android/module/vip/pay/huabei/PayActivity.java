/*
 * Runs the membership purchase page. It resolves the member type, loading it from the course when
 * none is passed, then loads the member config and then the product groups. Only after both
 * succeed does it build the product list, coupon, pay channel, pay bar, benefits and FAQ sections
 * around one shared PayViewModel. The user's member state loads alongside the products and fills
 * the header and the pageview event. Back presses go through interceptBack, which may hold the
 * user with a coupon dialog or fetch a gift coupon before leaving.
 */
package com.vallenix.android.module.vip.pay.huabei;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.data.Coupon;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.business.vip.exception.MemberConfigNotFoundException;
import com.vallenix.android.module.pay.huabei.view.channel.PayChannelVerticalView;
import com.vallenix.android.module.pay.huabei.view.coupon.CouponView;
import com.vallenix.android.module.pay.huabei.view.paybtn.PayBar;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.pay.MemberProductGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTags;
import unnamed.Analytics;
import unnamed.AnswerFormatter;
import unnamed.ChannelPresenter;
import unnamed.CollectionUtils;
import unnamed.CouponPresenter;
import unnamed.CouponRepository;
import unnamed.CrashReporter;
import unnamed.DensityUtils;
import unnamed.EventBuilder;
import unnamed.ViewHolder;
import unnamed.JsonUtils;
import unnamed.LogConstants;
import unnamed.MemberRepository;
import unnamed.MemberStateService;
import unnamed.PayBarPresenter;
import unnamed.PayExecutor;
import unnamed.PayViewModel;
import unnamed.ProductListPresenter;
import unnamed.Router;
import unnamed.RouteRequest;
import unnamed.SpacingItemDecoration;
import unnamed.StatusBarUtil;
import unnamed.CharSequenceUtils;
import unnamed.UrlRouter;
import unnamed.ViewModelFactory;
import io.reactivex.functions.Function;
import java.util.function.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

@Route({"/member/pay"})
public class PayActivity extends BaseActivity {
    // These are read in onCreate and later setup. keCourse keeps "gwy" when the route gives no
    // value, and is passed to the coupon presenter and to PayExecutor.
    @RequestParam
    public String keCourse = "gwy";
    // Only consulted while memberType is 0; it then selects the member info in onCreate and the
    // member state in loadUserMember.
    @RequestParam
    public String tiCourse;
    // 0 means no type was given. onCreate then requires tiCourse and overwrites this field with
    // the resolved type, so later readers see that value.
    @RequestParam
    public int memberType;
    // Also accepted under the name fb_source. It is sent with the payment and inside the JSON part
    // of trackEvent.
    @RequestParam(alternate = "fb_source")
    public String source;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.user_info_stub)
    public ViewGroup userInfoStub;
    @BindView(R.id.product_stub)
    public ViewGroup productStub;
    @BindView(R.id.coupon)
    public CouponView couponView;
    @BindView(R.id.pay_channel)
    public PayChannelVerticalView payChannelView;
    @BindView(R.id.member_benefits_container)
    public View memberBenefitsContainer;
    @BindView(R.id.benefits_name)
    public TextView benefitsName;
    @BindView(R.id.benefits_recycler_view)
    public RecyclerView benefitsRecyclerView;
    @BindView(R.id.show_more_rights)
    public TextView showMoreRights;
    @BindView(R.id.faq_container)
    public View faqContainer;
    @BindView(R.id.pay_bar)
    public PayBar payBar;

    // Shared by every presenter created in setupProducts and by interceptBack, which selects the
    // fetched gift coupon in it.
    public PayViewModel viewModel;
    public UserHeadView userHeadView;
    // Set inside the chain that runs from config to products. It stays null until the config
    // arrives, which onActivityResult checks before logging.
    public MemberConfig memberConfig;
    public UserMemberState userMemberState;
    public BenefitsAdapter benefitsAdapter;
    // The gift coupon fetched by interceptBack. It is kept apart from the presenter's selected
    // coupon so the two can be compared by id.
    public Coupon coupon;
    // True once the gift-coupon request has succeeded, even if it returned no coupon, so a null
    // coupon does not trigger another request.
    public boolean couponFetched;
    // Null until setupProducts runs; interceptBack and onActivityResult both check for that.
    public CouponPresenter couponPresenter;

    // Calls the superclass back handling directly, so leaving from the coupon dialog skips
    // interceptBack. Going through this.onBackPressed would show the dialog again.
    public Runnable exitAction = () -> super.onBackPressed();

    // Opens the FAQ page in the in-app browser, with a URL built from the base URL and the type
    // prefix. For example, memberType 2 gives a URL ending in tiku_prefix=xingce.
    public static void openFaq(Context context, int memberType) {
        String url = String.format("%s/vallenix-qa-center/index.html?type=member&tiku_prefix=%s",
                LogConstants.baseUrl, getTikuPrefix(memberType));
        RouteRequest.Builder builder = new RouteRequest.Builder();
        builder.setPath("/browser");
        builder.addParam("title", "常见问题");
        builder.addParam("url", url);
        RouteRequest request = builder.build();
        Router.getInstance().open(context, request);
    }

    // Types without a case, such as 0, 3, 9 or 10, give an empty prefix, so the FAQ URL then ends
    // in tiku_prefix=.
    public static String getTikuPrefix(int memberType) {
        switch (memberType) {
            case 1:
                return "shenlun";
            case 2:
                return "xingce";
            case 4:
                return "sydw";
            case 5:
                return "gwyms";
            case 6:
                return "jsjdj0";
            case 7:
                return "jszg";
            case 8:
                return "jszp";
            case 11:
                return "syzc";
            case 12:
                return "linxuan";
            case 13:
                return "zhyynl";
            case 14:
                return "gazj";
            case 15:
                return "ylzp";
            default:
                return "";
        }
    }

    // A null state yields an empty string without calling MemberStateService.
    public static String userStateToString(UserMemberState state) {
        if (state != null) {
            return MemberStateService.getInstance().getUserType(state);
        }
        return "";
    }

    @Override
    public int getLayoutId() {
        return R.layout.vip_pay_activity;
    }

    public UserHeadView createUserHead(Context context) {
        return new UserHeadView(context);
    }

    // Sends one page event in two parts. fb_source and member_type are turned into a JSON string
    // first; then the same map is cleared and reused for ts, page_id and event_id. The JSON is
    // built before the clear, so it keeps only the first two keys, and the clear keeps them out of
    // the second payload. Example: memberType 2 with event 30001 gives page_id vippay_2 and
    // event_id 30001.
    public final void trackEvent(String eventId) {
        Map<String, String> domainExtra = new HashMap<>();
        domainExtra.put("fb_source", source);
        domainExtra.put("member_type", String.valueOf(memberType));
        String domainExtraString = JsonUtils.toJson(domainExtra);
        domainExtra.clear();
        domainExtra.put("ts", System.currentTimeMillis() + "");
        domainExtra.put("page_id", String.format("vippay_%s", memberType));
        domainExtra.put("event_id", eventId);
        AnalyticsTags.getInstance();
        AnalyticsTags.track("", domainExtra, domainExtraString);
    }

    public final void showLoadDataFail() {
        ToastUtils.showShort(R.string.load_data_fail);
    }

    // Does nothing without a config. With memberType 0 it asks for the state by course, otherwise
    // by type. On success it shows the state in the header, stores it in userMemberState and
    // passes that stored value to the callback. The callback runs only on success, since only
    // onSuccess is overridden.
    public final void loadUserMember(UserHeadView userHeadView, MemberConfig config, Consumer<UserMemberState> callback) {
        if (config == null) {
            return;
        }
        if (memberType == 0) {
            MemberStateService.getInstance().loadMemberStateByCourse(tiCourse).subscribe(new ApiObserverNew<UserMemberState>(this) {
                @Override
                public void onSuccess(UserMemberState userMemberState) {
                    userHeadView.showMemberState(userMemberState, config);
                    PayActivity.this.userMemberState = userMemberState;
                    if (callback != null) {
                        callback.accept(PayActivity.this.userMemberState);
                    }
                }
            });
        } else {
            MemberStateService.getInstance().loadMemberStateByType(memberType).subscribe(new ApiObserverNew<UserMemberState>(this) {
                @Override
                public void onSuccess(UserMemberState userMemberState) {
                    userHeadView.showMemberState(userMemberState, config);
                    PayActivity.this.userMemberState = userMemberState;
                    if (callback != null) {
                        callback.accept(PayActivity.this.userMemberState);
                    }
                }
            });
        }
    }

    // Builds the page once the product groups arrive. It relies on memberConfig being set, which
    // the onCreate chain does before requesting products. A pay status of 1 finishes the activity;
    // any other status leaves the page open.
    public final void setupProducts(List<MemberProductGroupInfo> groups) {
        titleBar.setTitle(String.format("%s会员", memberConfig.getTitle()));

        PayBarPresenter payBarPresenter = new PayBarPresenter(this, viewModel, payBar);
        payBarPresenter.setOnPayClickListener(view -> {
            new PayExecutor().pay(PayActivity.this, viewModel, payChannelView.getPayChannel(), keCourse, source,
                    memberConfig.getTitle(), userStateToString(userMemberState), status -> {
                        if (status == 1) {
                            PayActivity.this.finish();
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The product list is attached to productStub before its data is set.
        ProductListPresenter productListPresenter = new ProductListPresenter(this, viewModel);
        productListPresenter.attach(this, productStub);
        productListPresenter.setData(groups);

        // Kept in a field because back handling and activity results need it. The channel
        // presenter is only constructed here and not stored.
        couponPresenter = new CouponPresenter(this, keCourse, viewModel, couponView);
        new ChannelPresenter(this, viewModel, payChannelView);

        setupBenefits(memberConfig.getTitle(), memberConfig.getMemberBenefits());
        setupFaq();
    }

    // Hides the whole section when the list is empty. Repeated calls reuse the adapter and add
    // spacing only if no decoration exists yet, so gaps do not stack. After filling the list it
    // registers a configuration listener, so a changed span count reapplies the collapse rule to
    // the same list.
    public final void setupBenefits(String name, List<MemberBenefit> benefits) {
        if (CollectionUtils.isEmpty(benefits)) {
            memberBenefitsContainer.setVisibility(View.GONE);
            return;
        }
        benefitsName.setText(String.format("%s会员专享特权", name));
        if (benefitsAdapter == null) {
            benefitsAdapter = new BenefitsAdapter(memberConfig.getMemberType(),
                    memberConfig.getAggregateBenefitUrl(), new ArrayList<>());
            benefitsRecyclerView.setAdapter(benefitsAdapter);
        }
        // The grid takes its span count from vip_pay_benefit_span, the same resource
        // updateBenefits uses to decide how many items show while collapsed.
        benefitsRecyclerView.setLayoutManager(new RespGridLayoutManager(PayActivity.this,
                R.integer.vip_pay_benefit_span));

        if(benefitsRecyclerView.getItemDecorationCount() == 0){
            SpacingItemDecoration.Builder builder = SpacingItemDecoration.builder(PayActivity.this);
            builder.setVerticalPx(DensityUtils.dp2px(1.5f));
            builder.setLeftPx(DensityUtils.dp2px(12f));
            builder.setRightPx(DensityUtils.dp2px(12f));
            benefitsRecyclerView.addItemDecoration(builder.build());
        }
        updateBenefits(benefits);
        addConfigurationChangedListener(configuration -> updateBenefits(benefits));
        memberBenefitsContainer.setVisibility(View.VISIBLE);
    }

    // Shows the first span items plus the more button until the user expands, then the full list.
    // Once the more button is gone, every later call returns at once, so configuration changes
    // never collapse an expanded list. Example: span 4 with 6 benefits shows 4 items with 51dp
    // bottom padding, and tapping more shows all 6 with 20dp; with 3 benefits all show and the
    // button hides.
    public final void updateBenefits(List<MemberBenefit> benefits) {
        if (showMoreRights.getVisibility() == View.GONE) {
            return;
        }
        if (benefitsAdapter == null) {
            return;
        }
        int span = getResources().getInteger(R.integer.vip_pay_benefit_span);
        if (AnswerFormatter.isEmpty(benefits) || benefits.size() <= span) {
            benefitsAdapter.setBenefits(benefits);
            showMoreRights.setVisibility(View.GONE);
            setBenefitsPadding(PADDING_SHOW_COLLAPSE);
        } else {
            // subList is a view backed by benefits, so the collapsed items keep the same order and
            // positions as in the full list.
            List<MemberBenefit> shrinkBenefits = benefits.subList(0, span);
            benefitsAdapter.setBenefits(shrinkBenefits);
            setBenefitsPadding(PADDING_SHOW_MORE);
            showMoreRights.setOnClickListener(v -> {
                benefitsAdapter.setBenefits(benefits);
                showMoreRights.setVisibility(View.GONE);
                setBenefitsPadding(PADDING_SHOW_COLLAPSE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private static final int PADDING_SHOW_COLLAPSE = 1;
    private static final int PADDING_SHOW_MORE = 3;

    // Changes only the bottom padding. PADDING_SHOW_MORE gives 51dp to leave room for the more
    // button; any other value gives 20dp.
    public final void setBenefitsPadding(int paddingType) {
        int bottomPadding;
        if (paddingType == PADDING_SHOW_MORE) {
            bottomPadding = DensityUtils.dp2px(51);
        } else {
            bottomPadding = DensityUtils.dp2px(20);
        }
        benefitsRecyclerView.setPadding(benefitsRecyclerView.getPaddingLeft(), benefitsRecyclerView.getPaddingTop(),
                benefitsRecyclerView.getPaddingRight(), bottomPadding);
    }

    public final void setupFaq() {
        // memberType is read at click time, so a type resolved from tiCourse is used.
        faqContainer.setOnClickListener(v -> {
            PayActivity.openFaq(getBaseActivity(), memberType);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void setupTitleBar() {
        // Lets the content draw under a transparent status bar.
        StatusBarUtil.setImmersive(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), android.R.color.transparent);
    }

    // Returns true when it has taken over the back press: by showing a dialog, by leaving itself,
    // or by waiting on a coupon request. False lets onBackPressed leave normally. Without a
    // resolved type or a loaded member state the page always leaves normally.
    public final boolean interceptBack() {
        if (memberType == 0
                || userMemberState == null) {
            return false;
        }
        boolean noMember = !userMemberState.isHasBeenMember() && !userMemberState.isMember();
        // If the coupon presenter has a coupon selected whose id differs from the gift coupon, the
        // user gets the non-gift dialog, even as a member.
        boolean selectCoupon = couponPresenter != null && couponPresenter.getSelectedCoupon() != null;
        boolean sameCoupon = selectCoupon && coupon != null &&
                CharSequenceUtils.isEqual(couponPresenter.getSelectedCoupon().couponId, coupon.couponId);

        if (selectCoupon && !sameCoupon) {
            new ContinueCouponPayDialog(this, false, couponPresenter.getSelectedCoupon(), exitAction).show();
            return true;
        }

        // Only users who are not members and never were get the gift flow; everyone else leaves
        // normally.
        if (noMember) {
            if (coupon != null) {
                // A cached coupon with status 0 brings up the gift dialog on every such press; any
                // other status leaves at once.
                if (coupon.getStatus() == 0) {
                    new ContinueCouponPayDialog(this, true, coupon, exitAction).show();
                } else {
                    super.onBackPressed();
                }
            } else if (couponFetched) {
                super.onBackPressed();
            } else {
                // On the first press with nothing cached, it shows progress and fetches the gift
                // coupon; the press stays consumed while the request runs.
                getDialogManager().showProgress(this, "");
                CouponRepository.getApi().getCoupon(memberType)
                        .subscribe(new ApiObserverNew<BaseRsp<Coupon>>(this) {
                            @Override
                            public void onSuccess(BaseRsp<Coupon> rsp) {
                                getDialogManager().dismissProgress();
                                // Both fields are stored before the check, so the next back press
                                // uses the cache instead of requesting again.
                                coupon = rsp.getData();
                                couponFetched = true;
                                Coupon coupon = rsp.getData();
                                // Status 0 is the only status that leads to the gift dialog; a
                                // null coupon or any other status leaves the page.
                                if (coupon != null && coupon.getStatus() == 0) {
                                    viewModel.selectCoupon(coupon);
                                    new ContinueCouponPayDialog(PayActivity.this, true,
                                            coupon, exitAction).show();
                                } else {
                                    PayActivity.super.onBackPressed();
                                }
                            }

                            @Override
                            public void onFailed(Throwable e) {
                                // A failed request leaves the page without a coupon, and
                                // couponFetched stays false.
                                getDialogManager().dismissProgress();
                                PayActivity.super.onBackPressed();
                            }
                        });
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Coupon results go to the presenter first, when it exists, then to the superclass. The
        // event is logged only once the config has loaded.
        if (couponPresenter != null) {
            couponPresenter.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

        if (memberConfig != null) {
            Analytics.logEvent(10012704L,
                    "user_type", userStateToString(userMemberState),
                    "member_type", memberConfig.getTitle());
        }
    }

    @Override
    public void onBackPressed() {
        if (interceptBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With neither a type nor a course there is no membership to load, so the page closes at
        // once.
        if (memberType == 0 && CollectionUtils.isBlank(tiCourse)) {
            ToastUtils.showShort(R.string.illegal_call);
            finish();
            return;
        }
        Observable<Integer> memberTypeObservable;
        // With memberType 0 the type comes from the member info for tiCourse; the map writes it
        // back into memberType and tags crash reports with it. Otherwise the given type is used as
        // is.
        if (memberType == 0) {
            memberTypeObservable = MemberStateService.getInstance().getMemberInfo(tiCourse)
                    .map(memberInfo -> {
                        memberType = memberInfo.getMemberType();
                        CrashReporter.setTag("member_type", memberType);
                        return memberType;
                    });
        }
        else {
            memberTypeObservable = Observable.just(memberType);
            CrashReporter.setTag("member_type", memberType);
        }
        // 先加载会员配置
        Observable<MemberConfig> configObservable = memberTypeObservable
                .flatMap((Function<Integer, ObservableSource<BaseRsp<MemberConfig>>>) type ->
                        MemberRepository.getApi().getMemberConfig(type))
                .map(rsp -> {
                    // A failed config response becomes an exception carrying the server message.
                    // It ends the chain in onError, which then shows the load-failure toast.
                    if (rsp.isSuccess()) {
                        return rsp.getData();
                    } else {
                        throw new Exception(rsp.getMessage());
                    }
                });
        // The view model and header are created before the requests start, because loadUserMember
        // and setupProducts use them when results come back.
        viewModel = new ViewModelFactory(this).get(PayViewModel.class);
        userHeadView = createUserHead(this);
        UserHeadView.UserHeadRender render = new UserHeadView.UserHeadRender(this);
        render.render(userInfoStub, userHeadView);

        // The progress indicator stays up until onError or onSuccess dismisses it.
        getDialogManager().showProgress(this, "");
        // 拉商品列表
        configObservable.flatMap((Function<MemberConfig, ObservableSource<BaseRsp<List<MemberProductGroupInfo>>>>) config -> {
            // memberConfig is stored before the product request so that setupProducts can read it.
            // The member state loads in a separate subscription, and its callback logs the
            // pageview with the member status.
            memberConfig = config;
            loadUserMember(userHeadView, config, (member) -> {
                EventBuilder eventBuilder = EventBuilder.create();
                eventBuilder.addIntentParams(getIntent());
                eventBuilder.putInt("vip_type", memberType);
                eventBuilder.putString("vip_status", member.isMember() ? "会员" : "非会员");
                eventBuilder.log("fb_vipsale_pageview");
            });
            // Products are requested by the config's sale-center id, so no product request happens
            // without a config.
            return MemberRepository.getApi().getProductGroups(config.getMemberSaleCenterId());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<List<MemberProductGroupInfo>>>(this) {
                    @Override
                    public void onError(Throwable e) {
                        // A MemberConfigNotFoundException sends the user to the member rights page
                        // with empty animations and closes this page. Any other error only shows a
                        // toast and leaves the page open.
                        getDialogManager().dismissProgress();
                        if (e instanceof MemberConfigNotFoundException) {
                            RouteRequest.Builder builder = new RouteRequest.Builder();
                            builder.setPath("/member/rights");
                            builder.setAnim(R.anim.pay_anim_empty, R.anim.pay_anim_empty);
                            RouteRequest request = builder.build();
                            Router.getInstance().open(PayActivity.this.getBaseActivity(), request);
                            finish();
                        } else {
                            showLoadDataFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseRsp<List<MemberProductGroupInfo>> rsp) {
                        getDialogManager().dismissProgress();
                        // An unsuccessful response shows the same toast as an error and builds
                        // nothing.
                        if (rsp.isSuccess()) {
                            setupProducts(rsp.getData());
                        } else {
                            showLoadDataFail();
                        }
                    }
                });

        // These page-open events fire right after the requests start, not after they finish. When
        // the type is resolved from tiCourse, memberType may still be 0 here.
        Analytics.logEvent(10012909L, "member_type", memberType);
        trackEvent("30001");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the 30001 event sent from onCreate.
        trackEvent("30002");
    }

    @Override
    public String getPageId() {
        return "vip.pay";
    }

    // Shows member benefits as grid cells. Tapping one routes, with the member type, to the
    // aggregate benefits URL plus the tapped index.
    public static class BenefitsAdapter extends RecyclerView.Adapter {
        public int type;
        public String aggregateUrl;
        public List<MemberBenefit> benefits;

        public BenefitsAdapter(int type, String aggregateUrl, List<MemberBenefit> benefits) {
            this.type = type;
            this.aggregateUrl = aggregateUrl;
            this.benefits = benefits;
        }

        /**
         * Keeps the given list itself rather than a copy, and redraws every item. updateBenefits
         * passes either the full list or a subList view of it.
         */
        public void setBenefits(List<MemberBenefit> benefits) {
            this.benefits = benefits;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty.
            return benefits == null ? 0 : benefits.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // A new ViewHolder helper wraps the item view on each bind to set the name and icon.
            MemberBenefit benefit = benefits.get(position);
            ViewHolder viewHolder = new ViewHolder(holder.itemView);
            viewHolder.setText(R.id.name, benefit.getTitle());
            viewHolder.setImageUrl(R.id.icon, benefit.getBannerImage());
            holder.itemView.setOnClickListener(v -> {
                // 权益跳转
                String url = aggregateUrl.concat("/").concat(String.valueOf(position));
                UrlRouter.route(v.getContext(), type, url, false, true, false, true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // inflated item view.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.vip_rights_item, parent, false)) {
            };
        }
    }
}
