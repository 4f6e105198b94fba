/*
 * Shows a course's premium-service entry page: two view models are loaded with the routed course
 * key, and their results fill the user's own services, a grid of services for sale, a province
 * label, a header image and a list of sale guides. The first model's data goes to bindEntrance,
 * and a null value closes the page. The second model's data goes to bindPageData, which picks a
 * province and calls loadLectureEntrance. That response sets the shared saleGuideId field, decides
 * whether loadSaleGuides runs, and loads the header image. Picking a new province runs
 * loadLectureEntrance again with the new province id, and history-popup clicks read saleGuideId
 * when they build their target URL.
 */
package com.vallenix.android.sundries.jpserverlist;

import io.reactivex.schedulers.Schedulers;
import android.view.Gravity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.salecenter.data.SaleGuide;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.R;
import com.vallenix.android.sundries.databinding.PrimeEntranceActivityBinding;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeHistoryEntrance;
import com.vallenix.android.sundries.jpserverlist.data.PrimeLectureEntranceV2;
import com.vallenix.android.sundries.jpserverlist.data.PrimeProvince;
import com.vallenix.android.sundries.jpserverlist.data.PrimeServiceSaleEntrance;
import com.vallenix.android.sundries.jpserverlist.data.UserProceedPrimeService;
import com.vallenix.android.ui.responsive.recyclerview.RespGridLayoutManager;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.ViewModelFactory;
import androidx.core.content.ContextCompat;
import unnamed.ProvinceSelector;
import unnamed.SpacingItemDecoration;
import unnamed.DividerDecoration;
import unnamed.DialogManager;
import unnamed.PrimeEntranceApi;
import unnamed.PrimeEntranceV2ViewModel;
import unnamed.Consumer;
import unnamed.PrimeEntranceViewModel;
import com.bumptech.glide.request.transition.Transition;
import unnamed.CollectionUtils;
import com.vallenix.android.retrofit.observer.ApiObserver;
import unnamed.ToastHelper;
import unnamed.DensityUtils;
import unnamed.EventBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.SaleGuideAdapter;
import unnamed.ServiceSaleEntranceAdapter;
import unnamed.SaleCenterApi;
import unnamed.UserPrimeServiceAdapter;
import unnamed.Analytics;
import unnamed.RecyclerViewUtils;
import unnamed.ImageLoader;
import unnamed.UrlUtils;
import unnamed.WindowUtils;
import com.bumptech.glide.request.target.ImageViewTarget;
import unnamed.PrimeRouter;

@Route({"/{tiCourse}/prime/entrance"})
public class PrimeEntranceActivity extends BaseActivity {
    // Read only in onCreate's analytics call, where a null or empty value is logged as an empty
    // string.
    @RequestParam
    public String source;
    // Passed to both view-model loads and sent as ke_course in every event built by
    // createLogParams and bindPageData.
    @PathVariable
    public String tiCourse;
    // Its data feeds bindEntrance; a null value shows a toast and finishes the activity.
    public PrimeEntranceViewModel entranceViewModel;
    // Assigned at the end of onCreate; bindProvinceSelector calls it, so it has to be set before
    // province data is bound.
    public ProvinceSelector provincePicker;
    @ViewBinding
    public PrimeEntranceActivityBinding binding;
    // Its PrimeEntranceV2 data drives bindPageData, and through it the province label, the history
    // button and the lecture entrance request.
    public PrimeEntranceV2ViewModel saleGuideViewModel;
    // Holds 0 until a lecture entrance response arrives, and is reset to 0 when the user already
    // has the service; history-popup clicks put it into the saleCenterId URL parameter.
    public int saleGuideId;

    @Override
    public void setupTitleBar() {
        WindowUtils.setupStatusBar(getWindow());
    }

    // Starts every click event with the course key and the province label's current text, so
    // events sent after a province switch carry the new province name.
    public EventBuilder createLogParams() {
        EventBuilder logParams = EventBuilder.create();
        logParams.put("ke_course", this.tiCourse);
        logParams.put("select_province", this.binding.locationText.getText().toString());
        return logParams;
    }

    // Must run before loadEntranceData, which calls load on both fields assigned here.
    public final void initViewModels() {
        ViewModelFactory entranceFactory = new ViewModelFactory(getBaseActivity(), new PrimeEntranceViewModel.Factory());
        this.entranceViewModel = entranceFactory.get(PrimeEntranceViewModel.class);
        // A null entrance is treated as a failed load: a toast is shown and the page closes
        // without binding anything.
        entranceViewModel.getData().observe(this, entrance -> {
            if (entrance == null) {
                ToastHelper.show("\u52a0\u8f7d\u5931\u8d25");
                finish();
                return;
            }
            bindEntrance(entrance);
        });
        ViewModelFactory saleGuideFactory = new ViewModelFactory(getBaseActivity(), new PrimeEntranceV2ViewModel.Factory());
        this.saleGuideViewModel = saleGuideFactory.get(PrimeEntranceV2ViewModel.class);
        this.saleGuideViewModel.getData().observe(this, this::bindPageData);
    }

    // Both loads use the same course key and run independently, so their results can be bound in
    // either order.
    public final void loadEntranceData() {
        this.entranceViewModel.load(this.tiCourse);
        this.saleGuideViewModel.load(this.tiCourse);
    }

    // Reads tiCourse from the intent extras rather than from the field, and logs nothing when
    // there is no intent.
    public final void logCourseEvent(long id) {
        if (getBaseActivity().getIntent() != null) {
            Analytics.log(id, "course", getBaseActivity().getIntent().getStringExtra("tiCourse"));
        }
    }

    // Builds a new dropdown on each call; a null or empty list shows no popup at all.
    public final void showHistoryPopup(List<PrimeHistoryEntrance> entrances) {
        if (CollectionUtils.isEmpty(entrances)) {
            return;
        }
        PopupWindow popupWindow = new PopupWindow(this);
        View contentView = getLayoutInflater().inflate(R.layout.prime_entrance_history, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        Consumer<PrimeHistoryEntrance> onItemClick = entrance -> {
            // Only home-page URLs get the sale-center id. For example, with saleGuideId 42, a jump
            // URL containing "/jingpinban/home" gets saleCenterId=42 added, while any other URL
            // opens unchanged.
            String url = entrance.getJumpUrl().contains("/jingpinban/home") ? UrlUtils.setParam(entrance.getJumpUrl(), "saleCenterId", String.valueOf(this.saleGuideId)) : entrance.getJumpUrl();
            PrimeRouter.open(getBaseActivity(), url, "jpfwhistory");
        };
        HistoryAdapter historyAdapter = new HistoryAdapter(entrances, onItemClick);
        recyclerView.setAdapter(historyAdapter);
        HistoryAdapter.decorateList(recyclerView);
        popupWindow.setContentView(contentView);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A non-null background, here fully transparent, together with the focusable and
        // outside-touchable flags lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // Anchors the popup under the title bar's right image, shifted 7.5dp down.
        popupWindow.showAsDropDown(this.binding.titleBar.getRightImageView(), 0, DensityUtils.dp2px(7.5f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModels();
        loadEntranceData();
        // The empty-string fallback keeps a null source out of the event value.
        Analytics.log(10060026L, "source", TextUtils.isEmpty(this.source) ? "" : this.source);
        DialogManager dialogManager = new DialogManager(getBaseActivity());
        TextView textView = this.binding.locationText;
        // The location label is passed in as the selector's anchor view, and bindProvinceSelector
        // later sets click handling for both.
        this.provincePicker = new ProvinceSelector(dialogManager, textView);
    }

    public final void bindEntrance(PrimeEntrance entrance) {
        // If the lecture part is missing, neither list is bound, even when user services or sale
        // entrances are present; their views keep their layout defaults.
        if (entrance == null || entrance.getPrimeLectureEntrance() == null) {
            return;
        }
        bindUserPrimeService(entrance.getUserProceedPrimeService());
        bindServiceSaleEntrance(entrance.getPrimeServiceSaleEntrance());
    }

    // Expects a non-empty province list, which bindPageData checks before calling; without a
    // selected province with a name, the label falls back to the first province.
    public final void bindProvinceSelector(PrimeEntranceV2 entrance) {
        if (entrance.getSelectedProvince() == null || TextUtils.isEmpty(entrance.getSelectedProvince().getProvinceName())) {
            this.binding.locationText.setText(entrance.getPrimeProvinces().get(0).getProvinceName());
        } else {
            this.binding.locationText.setText(entrance.getSelectedProvince().getProvinceName());
        }
        this.binding.locationText.setVisibility(View.VISIBLE);
        View.OnClickListener onClickListener = view -> {
            binding.locationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.province_select_fold_arrow, 0);
            // When a province is picked, it is stored on the entrance, the label is updated, a
            // switch event is tracked, and the lecture entrance is requested again for that
            // province. That request in turn refreshes saleGuideId, the sale guides and the header
            // image.
            provincePicker.show(getBaseActivity(), null, entrance, (PrimeProvince selected) -> {
                entrance.setSelectedProvince(selected);
                binding.locationText.setText(selected.getProvinceName());
                EventBuilder provinceParams = createLogParams();
                provinceParams.put("element_content", "\u7701\u4efd\u5207\u6362");
                provinceParams.track("fb_jpfw_page_element_click");
                this.loadLectureEntrance(entrance.getEntranceId(), entrance.getSelectedProvince().getId());
            });
            this.binding.locationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.province_select_unfold_arrow, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
        this.binding.locationText.setOnClickListener(onClickListener);
        // The same listener is given to the picker's anchor, so a tap there runs the same arrow
        // change and picker flow as a tap on the label.
        this.provincePicker.setOnAnchorClickListener(onClickListener);
    }

    public final void bindUserPrimeService(UserProceedPrimeService userPrimeService) {
        // A null holder or an empty service list hides the horizontal list and registers no
        // configuration listener.
        if (userPrimeService == null || CollectionUtils.isEmpty(userPrimeService.getServices())) {
            this.binding.myPrimeServiceList.setVisibility(View.GONE);
            return;
        }
        this.binding.myPrimeServiceList.setVisibility(View.VISIBLE);
        this.binding.myPrimeServiceList.setAdapter(new UserPrimeServiceAdapter(userPrimeService.getServices()));
        RecyclerViewUtils.init(this.binding.myPrimeServiceList);
        this.binding.myPrimeServiceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // On a configuration change, the rows are rebound and the background drawable is reloaded,
        // so both are drawn from the resources of the new configuration.
        addConfigurationChangedListener(conf -> {
            if (this.binding.myPrimeServiceList.getAdapter() != null) {
                this.binding.myPrimeServiceList.getAdapter().notifyDataSetChanged();
            }
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.my_prime_service_bg);
            this.binding.myPrimeServiceList.setBackground(drawable);
        });
    }

    public final void loadSaleGuides(int guideId) {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where updateSaleGuides touches views. Errors go only to the base observer, which leaves
        // the current list as it is.
        SaleCenterApi.getInstance().listSaleGuides(guideId, 100, 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<BaseRsp<List<SaleGuide>>>() {

            @Override
            public void onNext(BaseRsp<List<SaleGuide>> baseRsp) {
                super.onNext(baseRsp);
                PrimeEntranceActivity.this.updateSaleGuides(baseRsp.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
            }
        });
    }

    // A null or empty result hides the sale-guide list; otherwise a new adapter replaces the
    // previous one.
    public final void updateSaleGuides(List<SaleGuide> saleGuides) {
        if (CollectionUtils.isEmpty(saleGuides)) {
            this.binding.primeServiceSoldList.setVisibility(View.GONE);
        } else {
            this.binding.primeServiceSoldList.setVisibility(View.VISIBLE);
            SaleGuideAdapter saleGuideAdapter = new SaleGuideAdapter(saleGuides, this);
            // Folding is enabled only above three guides: four guides make the list foldable,
            // three do not.
            saleGuideAdapter.setFoldable(saleGuides.size() > 3);
            this.binding.primeServiceSoldList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            this.binding.primeServiceSoldList.setAdapter(saleGuideAdapter);
            RecyclerViewUtils.init(this.binding.primeServiceSoldList);

            SpacingItemDecoration.Builder decorationBuilder = SpacingItemDecoration.builder(this);
            decorationBuilder.setSpace(DensityUtils.dp2px(7.0f));
            decorationBuilder.setLeftDimen(R.dimen.prime_entrance_sold_list_inset_left);
            decorationBuilder.setTopDimen(R.dimen.prime_entrance_sold_list_inset_top);
            decorationBuilder.setRightDimen(R.dimen.prime_entrance_sold_list_inset_right);
            decorationBuilder.setBottomDimen(R.dimen.prime_entrance_sold_list_inset_bottom);
            // Repeated calls, one per province switch, reuse the existing decoration, so spacing
            // does not build up.
            if (this.binding.primeServiceSoldList.getItemDecorationCount() == 0) {
                this.binding.primeServiceSoldList.addItemDecoration(decorationBuilder.build());
            }
            // On a configuration change, the left and right margins are reset from a dimension
            // resource, but only when the list's layout params support margins.
            this.addConfigurationChangedListener(conf -> {
                int margin = this.getResources().getDimensionPixelOffset(R.dimen.prime_entrance_sold_list_margin_vertical);
                ViewGroup.LayoutParams layoutParams = this.binding.primeServiceSoldList.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin = margin;
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = margin;
                    this.binding.primeServiceSoldList.setLayoutParams(layoutParams);
                }
            });
            // Refresh the list every second until the activity is destroyed
            Handler handler = new Handler();
            // The runnable posts itself again on the same handler, so the loop stops only through
            // the isDestroyed check at the start of each run.
            handler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (PrimeEntranceActivity.this.isDestroyed()) {
                        return;
                    }
                    saleGuideAdapter.notifyDataSetChanged();
                    handler.postDelayed(this, 1000L);
                }
            }, 1000L);
        }
    }

    public final void bindServiceSaleEntrance(PrimeServiceSaleEntrance serviceSaleEntrance) {
        // A null holder or an empty entrance list hides the whole service container.
        if (serviceSaleEntrance == null || CollectionUtils.isEmpty(serviceSaleEntrance.getEntrances())) {
            this.binding.primeServiceContainer.setVisibility(View.GONE);
            return;
        }
        this.binding.primeServiceContainer.setVisibility(View.VISIBLE);
        ServiceSaleEntranceAdapter serviceAdapter = new ServiceSaleEntranceAdapter(serviceSaleEntrance.getEntrances(), this);
        this.binding.primeServiceList.setAdapter(serviceAdapter);
        RecyclerViewUtils.init(this.binding.primeServiceList);

        // The number of grid columns comes from an integer resource, so it can differ by
        // configuration.
        this.binding.primeServiceList.setLayoutManager(new RespGridLayoutManager(this, R.integer.prime_entrance_service_span));
        SpacingItemDecoration.Builder decorationBuilder = SpacingItemDecoration.builder(this);
        decorationBuilder.setSpace(DensityUtils.dp2px(15.0f));
        // Spacing between cells is 15dp, and the two inset values are 12dp and 20dp converted to
        // pixels.
        decorationBuilder.setInsetsPx(DensityUtils.dp2px(12.0f), DensityUtils.dp2px(20.0f));
        this.binding.primeServiceList.addItemDecoration(decorationBuilder.build());
    }

    public final void bindPageData(PrimeEntranceV2 entrance) {
        if (entrance == null) {
            return;
        }
        // The history callback is installed before the province check, so the title-bar button
        // works even when no provinces come back.
        this.binding.titleBar.setCallback(new TitleBar.Callback() {

            @Override
            public void onRightClick() {
                // With no history data, the tap does nothing and tracks no event.
                if (entrance.getPrimeServiceHistoryEntrance() == null) {
                    return;
                }
                EventBuilder historyParams = createLogParams();
                historyParams.put("element_content", "\u5386\u53f2");
                historyParams.track("fb_jpfw_page_element_click");
                PrimeEntranceActivity.this.showHistoryPopup(entrance.getPrimeServiceHistoryEntrance());
            }
        });
        // Without provinces, the label is hidden, and both the page-show event and the lecture
        // entrance request are skipped.
        if (CollectionUtils.isEmpty(entrance.getPrimeProvinces())) {
            this.binding.locationText.setVisibility(View.GONE);
            return;
        }
        // The id defaults to the first province's id, and the loop replaces it with the first
        // province flagged as selected. For example, with [A id 3, B id 7 flagged], provinceId
        // becomes 7 and B is stored as selected; with none flagged, provinceId stays 3.
        int provinceId = 0;
        if (!CollectionUtils.isEmpty(entrance.getPrimeProvinces())) {
            provinceId = entrance.getPrimeProvinces().get(0).getId();
        }
        for (PrimeProvince item : entrance.getPrimeProvinces()) {
            if (!item.isSelect()) {
                continue;
            }
            provinceId = item.getId();
            entrance.setSelectedProvince(item);
            break;
        }
        // Fall back to the first province when none is selected
        PrimeProvince selectedProvince = entrance.getSelectedProvince() != null
                ? entrance.getSelectedProvince() : entrance.getPrimeProvinces().get(0);
        // Unlike createLogParams, this page-show event also copies the launching intent's
        // parameters and takes the province name from the resolved province, not from the label.
        EventBuilder logParams = EventBuilder.create();
        logParams.addIntentParams(getIntent());
        logParams.put("ke_course", this.tiCourse);
        logParams.put("select_province", selectedProvince.getProvinceName());
        logParams.track("fb_jpfw_page_show");
        bindProvinceSelector(entrance);
        // Runs after the label is bound, so the request uses the province chosen above.
        loadLectureEntrance(entrance.getEntranceId(), provinceId);
    }

    public final void loadLectureEntrance(int entranceId, int provinceId) {
        // Only the first element of the response's entrance list is read, so the code expects at
        // least one entrance.
        PrimeEntranceApi.getInstance().getLectureEntrance(entranceId, provinceId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseRspObserver<PrimeLectureEntranceV2>() {

            @Override
            public void onSuccess(@NonNull PrimeLectureEntranceV2 data) {
                // Sale guides are fetched only when the user does not yet have the service;
                // otherwise saleGuideId returns to 0 and the existing sale-guide list is left as
                // it is.
                if (!data.getEntrances().get(0).isHasUserPrimeService()) {
                    loadSaleGuides(data.getEntrances().get(0).getSaleGuideId());
                    saleGuideId = data.getEntrances().get(0).getSaleGuideId();
                } else {
                    saleGuideId = 0;
                }
                String url = data.getEntrances().get(0).getDescImageUrl();
                ImageLoader.with(binding.topImage).load(url).into(new ImageViewTarget<Drawable>(PrimeEntranceActivity.this.binding.topImage) {

                    // Left empty so placeholder and progress drawables are not applied; the view
                    // changes only when the image has loaded.
                    @Override
                    public void setResource(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        super.onResourceReady(resource, glideAnimation);
                        binding.topImage.setImageDrawable(resource);
                        // The header becomes clickable only after its image loads. A click tracks
                        // the header event with the entrance title, opens the entrance jump URL
                        // with the banner source tag, and logs the course event.
                        binding.topImage.setOnClickListener(v -> {
                            EventBuilder headerParams = createLogParams();
                            headerParams.put("element_content", "\u5934\u56fe");
                            headerParams.put("element_name", data.getEntrances().get(0).getTitle());
                            headerParams.track("fb_jpfw_page_element_click");
                            PrimeRouter.open(PrimeEntranceActivity.this.getBaseActivity(), data.getEntrances().get(0).getJumpUrl(), "jpfwbanner");
                            PrimeEntranceActivity.this.logCourseEvent(60010089L);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                });
            }
        });
    }

    // Shows each history entry as a single clickable TextView row and hands the tapped entry to
    // the given consumer.
    public static class HistoryAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<PrimeHistoryEntrance> entrances;
        public final Consumer<PrimeHistoryEntrance> onItemClick;

        public HistoryAdapter(List<PrimeHistoryEntrance> entrances, Consumer<PrimeHistoryEntrance> listener) {
            this.entrances = entrances;
            this.onItemClick = listener;
        }

        /**
         * Adds a divider and an offset decoration: 15dp on both sides, with 5dp above the first
         * row and 5dp below the last. For three rows, row 0 gets the top gap, row 2 the bottom gap
         * and row 1 neither; a single row gets both.
         */
        public static void decorateList(RecyclerView list) {
            DividerDecoration divider = new DividerDecoration(list.getContext(), 1);
            divider.setDrawable(list.getResources().getDrawable(R.drawable.prime_entrance_history_item_divider));
            list.addItemDecoration(divider);
            list.addItemDecoration(new RecyclerView.ItemDecoration() {

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Offsets are only calculated while the list has an adapter, because the
                    // last-row check needs its item count.
                    if (list.getAdapter() == null) {
                        return;
                    }
                    int position = parent.getChildAdapterPosition(view);
                    int margin = DensityUtils.dp2px(15.0f);
                    outRect.left = margin;
                    outRect.right = margin;
                    outRect.top = position == 0 ? DensityUtils.dp2px(5.0f) : 0;
                    outRect.bottom = position == list.getAdapter().getItemCount() - 1 ? DensityUtils.dp2px(5.0f) : 0;
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be built before any data exists.
            if (CollectionUtils.isEmpty(this.entrances)) {
                return 0;
            }
            return this.entrances.size();
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are plain TextViews made in code, with no layout file; styling is done at bind
            // time.
            TextView text = new TextView(parent.getContext());
            return new RecyclerView.ViewHolder(text){};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView title = (TextView) holder.itemView;
            // Every bind sets full width and a fixed 49dp height, along with text, gravity, size
            // and color.
            title.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(49.0f)));
            title.setText(this.entrances.get(position).getTitle());
            title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            title.setTextSize(14.0f);
            title.setTextColor(-14999258);
            // The click passes the entry at the bound position; with a null consumer, the click is
            // only tracked.
            title.setOnClickListener(v -> {
                if (this.onItemClick != null) {
                    this.onItemClick.accept(this.entrances.get(position));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
