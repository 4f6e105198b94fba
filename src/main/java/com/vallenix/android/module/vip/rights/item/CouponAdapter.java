/*
 * Shows one row per coupon of a Rights.Coupons bundle in a RecyclerView. Each row gives the
 * coupon's amount text, the member type name as its scope, and its validity text; CouponUtils
 * works out both coupon texts. The constructor or updateCoupons sets the bundle and the name as
 * two fields, and every bind reads them as they stand at that moment.
 */
package com.vallenix.android.module.vip.rights.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.CouponUtils;
import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.business.pay.databinding.CouponItemViewBinding;
import com.vallenix.android.module.vip.rights.data.Rights;

/** The coupon right's row: each coupon's value and how long it is valid, for one member type. */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {
    public Rights.Coupons coupons;
    public String memberTypeName;

    public CouponAdapter(Rights.Coupons coupons, String memberTypeName) {
        this.coupons = coupons;
        this.memberTypeName = memberTypeName;
    }

    /**
     * Replaces both fields and refreshes every row, because the member type name appears on every
     * row and not only on coupons that changed.
     */
    public void updateCoupons(Rights.Coupons coupons, String memberTypeName) {
        this.coupons = coupons;
        this.memberTypeName = memberTypeName;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null bundle or a null list counts as no rows. onBindViewHolder reads the list without
        // checks, so it is never reached in those cases.
        return coupons == null || coupons.getCoupons() == null ? 0 : coupons.getCoupons().size();
    }

    @NonNull
    @Override
    public CouponHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CouponHolder(CouponItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CouponHolder holder, int position) {
        CouponTemplate coupon = coupons.getCoupons().get(position);
        holder.binding.priceView.setText(CouponUtils.getTemplateAmountText(coupon));
        holder.binding.scopeView.setText(memberTypeName);
        holder.binding.timeView.setText(CouponUtils.getValidTimeText(coupon));
    }

    public static class CouponHolder extends RecyclerView.ViewHolder {
        public final CouponItemViewBinding binding;

        public CouponHolder(CouponItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
