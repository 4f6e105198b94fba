/*
 * Hosts the member article list fragment below a title bar, passing in the member types taken from
 * the route parameter. The fragment is looked up by tag first so that a recreated activity reuses
 * the existing one instead of adding a second. The right title-bar icon stays hidden until the
 * fragment reports a result. After that, tapping the icon asks the fragment to show its popup
 * anchored to the title bar.
 */
package com.vallenix.android.module.vip.article;

import android.os.Bundle;
import android.view.View;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.databinding.VipArticleListActivityBinding;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import androidx.fragment.app.FragmentTransaction;
import unnamed.StatusBarUtil;

@Route({"/member/article/list"})
public class ArticleListActivity extends BaseActivity {
    @ViewBinding
    public VipArticleListActivityBinding binding;
    @RequestParam
    public int[] memberTypes;

    public ArticleAudioFragment fragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        initTitleBar();
    }

    // The tag lookup must come before creation; without it, a restored activity would add a
    // duplicate fragment into the container. The arguments 2 and 1 are passed to newInstance as
    // they are.
    public final void initFragment() {
        binding.titleBar.getRightImageView().setVisibility(View.GONE);
        String tag = ArticleAudioFragment.class.getName() + "articleList";
        fragment = (ArticleAudioFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = ArticleAudioFragment.newInstance(memberTypes, 2, 1);
        }
        if (!fragment.isAdded()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container, fragment, tag);
            transaction.commit();
        }

        // The callback is set on both a new and a found fragment, so the icon can be revealed
        // after recreation as well.
        fragment.setResultCallback(result -> binding.titleBar.getRightImageView().setVisibility(View.VISIBLE));
    }

    // Makes the status bar translucent, with colour 0 and light mode, so the content draws behind
    // it.
    @Override
    public void setupTitleBar() {
        StatusBarUtil.setTranslucent(getWindow());
        StatusBarUtil.setStatusBarColor(getWindow(), 0);
        StatusBarUtil.setLightMode(getWindow());
    }

    public final void initTitleBar() {
        binding.titleBar.setListener(new TitleBar.TitleBarListener() {
            @Override
            public void onRightClick() {
                fragment.showPopup(binding.titleBar);
            }
        });
    }
}
