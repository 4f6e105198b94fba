/*
 * Shows one system class membership type. onCreate wires the buy button and requests that type's
 * member config, and the success callback hands the config to bindConfig, which fills in the
 * title, icon and benefit tabs. onCreate reads both the type field and the binding, so both must
 * be set by the time super.onCreate returns.
 */
package com.vallenix.android.module.vip.systemclassrighits;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.data.MemberBenefit;
import com.vallenix.android.module.vip.data.MemberConfig;
import com.vallenix.android.module.vip.databinding.VipSystemClassRightsActivityBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.Collections;

import unnamed.EBookService;
import unnamed.EBookUrls;
import unnamed.MemberRepository;

/**
 * Route /systemClass/rights/{type}: what the system class membership of that type brings (its
 * title, icon and benefits), and the way to buy it.
 */
public class SystemClassRightsActivity extends BaseActivity {

    @ViewBinding
    public VipSystemClassRightsActivityBinding binding;

    @RequestParam("type")
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lambda reads the type field when the button is tapped. It passes the type as a
        // one-element list of member types, with the source tag systemClass_rights.
        binding.buyView.setOnClickListener(v ->
                EBookUrls.startMemberPay(this, Collections.singletonList(type), "systemClass_rights"));
        EBookService.onMain(MemberRepository.getApi().getMemberConfig(type)).subscribe(new BaseRspObserver<MemberConfig>(this) {
            @Override
            public void onSuccess(@NonNull MemberConfig config) {
                bindConfig(config);
            }
        });
    }

    public final void bindConfig(MemberConfig config) {
        binding.titleBar.setTitle(config.getTitle());
        binding.name.setText(config.getTitle());
        Glide.with(binding.avatar).load(config.getIcon()).into(binding.avatar);
        // Clearing first stops a second bindConfig call from appending a second set of tabs. With
        // null benefits the tab layout stays empty.
        binding.benefitsTabLayout.removeAllTabs();
        if (config.getMemberBenefits() != null) {
            for (MemberBenefit benefit : config.getMemberBenefits()) {
                binding.benefitsTabLayout.addTab(binding.benefitsTabLayout.newTab().setText(benefit.getTitle()));
            }
        }
    }
}
