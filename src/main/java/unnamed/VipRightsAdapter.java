/*
 * RecyclerView adapter that shows member benefits, one BenefitViewHolder per benefit. The holder
 * sets each row's title and icon, sizes the row by the compact flag, and installs a click
 * listener. That listener routes to the aggregate benefit URL with the row position appended and
 * records analytics for the click. updateData swaps in a new member state and benefit list and
 * redraws every row.
 */
package unnamed;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.databinding.VipRightsItemBinding;
import com.vallenix.android.module.vip.utils.VipEventUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public final class VipRightsAdapter extends RecyclerView.Adapter<VipRightsAdapter.BenefitViewHolder> {
    public final MemberConfig memberConfig;
    public UserMemberState userMemberState;
    /**
     * Replaced as a whole in updateData; rows read it by adapter position.
     */
    public List<? extends MemberBenefit> benefits;
    public final String aggregateBenefitUrl;
    /**
     * Fixed at construction; true gives full-width rows with 63dp icons, false gives wrap-content
     * rows with 55dp icons.
     */
    public final boolean compact;

    public VipRightsAdapter(boolean compact, MemberConfig memberConfig, UserMemberState userMemberState, List<? extends MemberBenefit> memberBenefits, String aggregateBenefitUrl) {
        // Each Intrinsics check throws if the named argument is null.
        Intrinsics.checkNotNullParameter(memberConfig, "memberConfig");
        Intrinsics.checkNotNullParameter(userMemberState, "userMemberState");
        Intrinsics.checkNotNullParameter(memberBenefits, "memberBenefits");
        Intrinsics.checkNotNullParameter(aggregateBenefitUrl, "aggregateBenefitUrl");
        this.compact = compact;
        this.memberConfig = memberConfig;
        this.userMemberState = userMemberState;
        benefits = memberBenefits;
        this.aggregateBenefitUrl = aggregateBenefitUrl;
    }

    public void onBindViewHolder(BenefitViewHolder benefitViewHolder, int i) {
        Intrinsics.checkNotNullParameter(benefitViewHolder, "holder");
        // The position is both the index into benefits and the suffix of the click URL.
        benefitViewHolder.bind(compact, i, memberConfig, userMemberState, benefits.get(i), aggregateBenefitUrl);
    }

    public BenefitViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new BenefitViewHolder(viewGroup);
    }

    public int getItemCount() {
        // Reports 0 when CollectionUtils.isEmpty judges the list empty, otherwise the list size.
        return CollectionUtils.isEmpty(benefits) ? 0 : benefits.size();
    }

    public final void updateData(UserMemberState userMemberState, List<? extends MemberBenefit> memberBenefits) {
        Intrinsics.checkNotNullParameter(userMemberState, "userMemberState");
        Intrinsics.checkNotNullParameter(memberBenefits, "memberBenefits");
        this.userMemberState = userMemberState;
        benefits = memberBenefits;
        // No diff is computed here, so the whole data set is invalidated and every visible row
        // rebinds.
        notifyDataSetChanged();
    }

    public static final class BenefitViewHolder extends BaseViewHolder<VipRightsItemBinding> {
        public BenefitViewHolder(ViewGroup viewGroup) {
            super(viewGroup, VipRightsItemBinding.class);
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
        }

        @SensorsDataInstrumented
        public static final void trackBenefitClick(String aggregateBenefitUrl, int i, MemberConfig memberConfig, UserMemberState userMemberState, MemberBenefit memberBenefit, View view) {
            Intrinsics.checkNotNullParameter(aggregateBenefitUrl, "$aggregateBenefitUrl");
            Intrinsics.checkNotNullParameter(memberConfig, "$memberConfig");
            Intrinsics.checkNotNullParameter(userMemberState, "$userMemberState");
            Intrinsics.checkNotNullParameter(memberBenefit, "$memberBenefit");
            Intrinsics.checkNotNullParameter(view, "v");
            // Example: an aggregateBenefitUrl of "base" and position 2 route to "base/2".
            String url = aggregateBenefitUrl + "/" + i;
            UrlRouter.route(view.getContext(), memberConfig.getMemberType(), url, false, true, false, true);
            // The click is recorded by two Analytics.track calls and then a VipEventUtils event
            // carrying the benefit title.
            Analytics.track(10012917L, "user_type", MemberStateService.getInstance().getUserType(userMemberState), "member_type", memberConfig.getTitle(), "status", i);
            Analytics.track(40011503L, "memberType", memberConfig.getTitle());
            EventBuilder event = VipEventUtils.createEvent("专享特权", userMemberState);
            event.addParam("special_type", memberBenefit.getTitle());
            event.send("fb_vip_special_pageview");
            // Reports the click to the Sensors Data SDK after the routing and the events above.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        public final void bind(boolean compact, int i, MemberConfig memberConfig, UserMemberState userMemberState, MemberBenefit memberBenefit, String aggregateBenefitUrl) {
            Intrinsics.checkNotNullParameter(memberConfig, "memberConfig");
            Intrinsics.checkNotNullParameter(userMemberState, "userMemberState");
            Intrinsics.checkNotNullParameter(memberBenefit, "memberBenefit");
            Intrinsics.checkNotNullParameter(aggregateBenefitUrl, "aggregateBenefitUrl");
            binding.title.setText(memberBenefit.getTitle());
            Glide.with(binding.icon).load(memberBenefit.getBannerImage()).into(binding.icon);
            if (compact) {
                // Compact rows fill the parent width and use a 63dp square icon; DensityUtils
                // converts dp to pixels.
                binding.container.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                binding.icon.getLayoutParams().width = DensityUtils.dpToPx(63.0f);
                binding.icon.getLayoutParams().height = DensityUtils.dpToPx(63.0f);
                binding.title.setTextColor(Color.parseColor("#37312A"));
            } else {
                // Non-compact rows wrap their content and use a 55dp square icon.
                binding.container.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                binding.icon.getLayoutParams().width = DensityUtils.dpToPx(55.0f);
                binding.icon.getLayoutParams().height = DensityUtils.dpToPx(55.0f);
                binding.title.setTextColor(Color.parseColor("#9A694B"));
            }
            // Each bind installs a new listener and replaces the old one, so a recycled holder
            // clicks through with its current item's values.
            itemView.setOnClickListener(v -> trackBenefitClick(aggregateBenefitUrl, i, memberConfig, userMemberState, memberBenefit, v));
        }
    }
}
