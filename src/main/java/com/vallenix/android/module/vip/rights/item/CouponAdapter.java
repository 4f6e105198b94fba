package com.vallenix.android.module.vip.rights.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.pay.data.CouponTemplate;
import com.vallenix.android.business.pay.databinding.CouponItemViewBinding;
import com.vallenix.android.module.vip.rights.data.Rights;

import java.util.Locale;

import unnamed.TimeFormatter;

/** The coupon right's row: each coupon's value and how long it is valid, for one member type. */
public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponHolder> {
    public Rights.Coupons coupons;
    public String memberTypeName;

    public CouponAdapter(Rights.Coupons coupons, String memberTypeName) {
        this.coupons = coupons;
        this.memberTypeName = memberTypeName;
    }

    public void updateCoupons(Rights.Coupons coupons, String memberTypeName) {
        this.coupons = coupons;
        this.memberTypeName = memberTypeName;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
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
        CouponTemplate.Details details = coupon.details;
        String price = "";
        if (details != null && details.rateOffCouponDetail != null) {
            price = String.format(Locale.getDefault(), "%.1f折", details.rateOffCouponDetail.discount);
        } else if (details != null && details.cashCouponDetail != null) {
            price = String.format(Locale.getDefault(), "¥%.2f", details.cashCouponDetail.amount);
        } else if (details != null && details.moneyOffCouponDetail != null) {
            price = String.format(Locale.getDefault(), "¥%.2f", details.moneyOffCouponDetail.amount);
        }
        holder.binding.priceView.setText(price);
        holder.binding.scopeView.setText(memberTypeName);
        holder.binding.timeView.setText(coupon.validTimeType == 2
                ? String.format(Locale.getDefault(), "领取后%d天内有效", TimeFormatter.toMinutes(coupon.validTimeMils) / (60 * 24))
                : TimeFormatter.formatDate(coupon.startValidTime) + "-" + TimeFormatter.formatDate(coupon.endValidTime));
    }

    public static class CouponHolder extends RecyclerView.ViewHolder {
        public final CouponItemViewBinding binding;

        public CouponHolder(CouponItemViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
