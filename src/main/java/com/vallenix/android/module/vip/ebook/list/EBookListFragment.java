/*
 * Shows one sub-category's e-books as a paged grid with a member upsell bar. The arguments carry
 * the category id, the sub-category name, its required member type and the parent member type, and
 * onAttach copies them into fields. onActivityCreated then builds a pager for the category id and
 * an adapter that requests further pages through that pager. It binds both through the recycler
 * helper and starts the first load. Tapping the bar opens member payment for the required types,
 * with a source tag built from the parent type and the name.
 */
package com.vallenix.android.module.vip.ebook.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.EbookAutoLayoutManger;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import unnamed.ViewModelFactory;
import unnamed.SpacingItemDecoration;
import unnamed.EBookViewHolder;
import unnamed.EBookListAdapter;
import unnamed.EBookItemPager;
import unnamed.EBookUrls;
import unnamed.DensityUtils;
import unnamed.RecyclerAdapterHelper;
import unnamed.Analytics;

public class EBookListFragment extends FbFragment {

    /**
     * the id of category
     */
    public long categoryId;
    public EBookListAdapter adapter;
    /**
     * Holds the one required member type from the arguments as a list, which is passed to both the
     * adapter and the payment screen.
     */
    public final ArrayList<Integer> requiredMemberTypes = new ArrayList<>();
    public String concreteCategoryName;
    public int parentMemberType;

    @BindView(R.id.to_know_vip)
    public View toKnowVip;
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout refreshContainer;

    /**
     * configRecyclerView attaches whatever the adapter field holds at the moment the helper calls
     * it.
     */
    public final RecyclerAdapterHelper<EBookItemBean, Long, EBookViewHolder> helper = new RecyclerAdapterHelper<EBookItemBean, Long, EBookViewHolder>() {
        @Override
        public void configRecyclerView(RecyclerView rv) {
            // All spacing values are converted from dp to pixels for the current screen density.
            EbookAutoLayoutManger layoutManager = new EbookAutoLayoutManger(rv.getContext(),
                    DensityUtils.dpToPx(92.0F), DensityUtils.dpToPx(24.0F));

            rv.setLayoutManager(layoutManager);
            SpacingItemDecoration.Builder decoration = SpacingItemDecoration.builder(rv);
            decoration.setVerticalPx(DensityUtils.dpToPx(20.0F));
            decoration.setHorizontalPx(DensityUtils.dpToPx(24.0F));
            decoration.setInsetsPx(DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(32.0F),
                    DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F)
            );
            rv.addItemDecoration(decoration.build());
            rv.setAdapter(adapter);
        }
    };

    public static EBookListFragment newInstance(String concreteCategoryName, long categoryId, int requiredMemberType, int parentMemberType) {
        EBookListFragment fragment = new EBookListFragment();
        Bundle args = new Bundle();
        args.putString("concreteCategoryName", concreteCategoryName);
        args.putLong("categoryId", categoryId);
        // The key is plural but stores a single int, which onAttach adds as one list entry.
        args.putInt("requiredMemberTypes", requiredMemberType);
        args.putInt("parentMemberType", parentMemberType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return helper.inflate(inflater, container, R.layout.vip_ebook_list_fragment);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            categoryId = args.getLong("categoryId");
            requiredMemberTypes.add(args.getInt("requiredMemberTypes"));
            concreteCategoryName = args.getString("concreteCategoryName");
            parentMemberType = args.getInt("parentMemberType");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The tip text is optional: if the bar has no vip_tip child, the bar is shown without
        // changing its text.
        TextView vipTip = toKnowVip.findViewById(R.id.vip_tip);
        if (vipTip != null) {
            vipTip.setText("电子书功能为会员专享");
        }

        ViewModelFactory vmf = new ViewModelFactory(this, new EBookItemPager.EBookItemPagerFactory(categoryId));
        EBookItemPager pager = vmf.get(EBookItemPager.class);
        // The adapter asks the pager for more items through loadNextPage, so paging state stays in
        // the pager rather than in the adapter.
        adapter = new EBookListAdapter(pager::loadNextPage);
        adapter.setRequiredMemberTypes(this.requiredMemberTypes);
        adapter.setParentMemberType(this.parentMemberType);
        adapter.setConcreteCategoryName(this.concreteCategoryName);
        helper.bind(this, pager, adapter, false);
        // The first page is requested only after the helper has bound the pager and the adapter.
        pager.refresh();
        toKnowVip.setVisibility(View.VISIBLE);
        toKnowVip.setOnClickListener(v -> {
            // Example: a parentMemberType of 3 and the name "Novels" give the tag
            // "ebook_index_3_Novels".
            String tagSource = "ebook_index_"
                    .concat(String.valueOf(parentMemberType))
                    .concat("_")
                    .concat(concreteCategoryName);
            EBookUrls.startMemberPay(v.getContext(), this.requiredMemberTypes, tagSource);

            Analytics.logEvent(40011611L);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);

        });
    }
}
