/*
 * Pairs a one-page ViewPager2 with the tab row, so the bag shows a single tab labelled 已读 that
 * holds a ReadFragment.
 */
package com.vallenix.android.module.vip.ebook.mybag;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.databinding.VipEbookMyBagActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The user's e-book bag: the books read so far, in a tab of their own.
 */
@Route("/member/ebook/mybag")
public class MyBagActivity extends BaseActivity {

    @ViewBinding
    public VipEbookMyBagActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is tied to this activity, which owns the page fragment's lifecycle.
        // createFragment returns a new ReadFragment on each call, as the adapter may build the
        // page again.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return new ReadFragment();
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        // attach links the tabs to the pager. Every tab gets the same label, which is right only
        // because getItemCount is 1.
        new TabLayoutMediator(binding.prefixTab, binding.viewPager, (tab, position) -> tab.setText("已读")).attach();
    }
}
