/*
 * Hosts the brand picker and swaps a list fragment and a search fragment in one container. A
 * shared BrandSelectViewModel's finishedLiveData drives the swap: true shows search, false returns
 * to the list. The list fragment sets it to true, and a back press posts false while searching. On
 * restore, list and search fragments recreated by the framework are removed before the fresh list
 * is added.
 */
package com.vallenix.android.module.snmanage.brand

import android.os.Bundle
import com.vallenix.android.base.activity.BaseActivity
import com.vallenix.android.module.snmanage.R
import com.vallenix.android.module.snmanage.brand.list.BrandListFragment
import com.vallenix.android.module.snmanage.brand.search.BrandSearchFragment
import com.vallenix.android.router.annotation.Route
import unnamed.BrandSelectViewModel
import unnamed.FragmentUtils
import unnamed.WindowUtils
import androidx.lifecycle.ViewModelProvider

@Route("/batch_number/brand_select")
class BrandSelectActivity : BaseActivity() {
    lateinit var viewModel: BrandSelectViewModel

    private var searchFragment: BrandSearchFragment? = null
    /**
     * Created once per activity instance and reused; leaving search adds this same instance again
     * rather than a new one.
     */
    private val listFragment: BrandListFragment = BrandListFragment.newInstance()

    private fun onSearchStateChanged(isSearch: Boolean) {
        if (isSearch) {
            // A new search fragment is created on each entry into search mode, while the list is
            // only hidden, not removed.
            searchFragment = BrandSearchFragment.newInstance()
            FragmentUtils.hide(listFragment, 0)
            FragmentUtils.add(supportFragmentManager, searchFragment, R.id.fragment_holder, 0, false)
        } else {
            searchFragment?.let { supportFragmentManager.beginTransaction().remove(it).commit() }
            FragmentUtils.add(supportFragmentManager, listFragment, R.id.fragment_holder, 0, false)
            // Clearing the field is what lets the next back press leave the activity.
            searchFragment = null
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.sn_manage_brand_select_activity
    }

    override fun getPageId() = "shouna.choose.brand"

    override fun onBackPressed() {
        if (searchFragment != null) {
            // postValue delivers later, so searchFragment stays set until the observer runs. A
            // second quick back press posts false again instead of finishing.
            viewModel.finishedLiveData.postValue(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtils.setTransparentStatusBar(window)
        viewModel = ViewModelProvider(this).get(BrandSelectViewModel::class.java)
        // After recreation the fragment manager restores the old fragments. Removing them with
        // commitNow before listFragment is added keeps the holder from showing stale copies.
        if (savedInstanceState != null) {
            val restored = supportFragmentManager.fragments.filter {
                it is BrandListFragment || it is BrandSearchFragment
            }
            if (restored.isNotEmpty()) {
                val transaction = supportFragmentManager.beginTransaction()
                restored.forEach { transaction.remove(it) }
                transaction.commitNow()
            }
        }
        FragmentUtils.add(supportFragmentManager, listFragment, R.id.fragment_holder, 0, false)
        // If the ViewModel survived a configuration change with search open, LiveData redelivers
        // the retained true and re-enters search mode.
        viewModel.finishedLiveData.observe(this, { onSearchStateChanged(it) })
    }
}
