/*
 * Shows the full brand list with sticky headers and a letter index bar, and returns the tapped
 * brand to the caller. The shared BrandSelectViewModel supplies brandsLiveData, a mixed list where
 * a nested ArrayList stands for the hot section and Brand items follow. onBrandsLoaded derives the
 * index letters from it and submits it to the adapter. Touching the index bar scrolls to the first
 * brand whose enName starts with that letter. Tapping the search bar sets finishedLiveData to
 * true, so the activity switches to search.
 */
package com.vallenix.android.module.snmanage.brand.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.snmanage.batchnumber.query.BatchNumberQueryActivity
import com.vallenix.android.module.snmanage.brand.Brand
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectListFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.BrandAdapter
import unnamed.BrandSelectViewModel
import unnamed.DensityUtils
import unnamed.LetterIndexAdapter
import unnamed.MarginItemDecoration
import unnamed.StickyHeaderDecoration
import androidx.lifecycle.ViewModelProvider
import java.util.Locale

class BrandListFragment : BaseFragment() {

    @ViewBinding
    lateinit var binding: SnManageBrandSelectListFragmentBinding

    lateinit var viewModel: BrandSelectViewModel
    lateinit var listLayoutManager: LinearLayoutManager

    /**
     * Tapping a brand returns it as a RESULT_OK extra under BatchNumberQueryActivity.brandKey
     * and closes the picker.
     */
    val adapter = BrandAdapter {
        requireActivity().apply {
            val intent = Intent().apply {
                // The cast selects putExtra's Parcelable overload; Brand implements Parcelable.
                putExtra(BatchNumberQueryActivity.brandKey, it as Parcelable)
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        true
    }

    private val letterIndexAdapter = LetterIndexAdapter()

    private fun scrollToLetter(isDown: Boolean, letter: String) {
        // The "热" index entry stands for the nested hot section, so it simply jumps to the top.
        if (letter == "热") {
            listLayoutManager.scrollToPositionWithOffset(0, 0)
            return
        }

        // Scans linearly for the first Brand whose upper-cased first enName letter equals the
        // touched letter, then scrolls it to the top with offset 0. If nothing matches, the list
        // stays where it is.
        adapter.currentList!!.forEachIndexed { index, value ->
            if (value is Brand) {
                val letterUpper = value.enName.first().toString().uppercase(Locale.ROOT)
                if (letterUpper == letter) {
                    listLayoutManager.scrollToPositionWithOffset(index, 0)
                    return
                }
            }
        }
    }

    @SensorsDataInstrumented
    private fun onSearchClick(v: View) {
        // setValue runs on the main thread from the click, so the activity's observer swaps
        // fragments without the delay of postValue.
        viewModel.finishedLiveData.setValue(true)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun onBrandsLoaded(brands: ArrayList<Any>) {
        val letters = mutableListOf<String>()
        var preLetter = ""
        brands.forEach {
            val nextLetter = when (it) {
                // the hot brands section comes as a nested list
                is ArrayList<*> -> {
                    "热"
                }
                is Brand -> {
                    it.enName.first().toString().uppercase(Locale.ROOT)
                }
                else -> {
                    ""
                }
            }
            // Only changes of letter add an entry, so consecutive equal letters collapse. For
            // example, [hotList, Apex, Arlo, Brio] gives ["热","A","B"]. A letter appears twice if
            // its brands are not adjacent, and any item that is neither a list nor a Brand adds
            // "".
            if (preLetter != nextLetter) {
                letters.add(nextLetter)
                preLetter = nextLetter
            }
        }

        binding.indexBar.setLetters(letters.toTypedArray())
        letterIndexAdapter.setData(letters)

        adapter.submitList(brands)
        // The index bar is made visible only after its letters are set, so it never shows an empty
        // index.
        binding.indexBar.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(requireActivity()).get(BrandSelectViewModel::class.java)

        binding.listView.apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                // Keeping the layout manager lets scrollToLetter use scrollToPositionWithOffset.
                listLayoutManager = this
            }
            adapter = this@BrandListFragment.adapter

            val margin = DensityUtils.dp2px(15)
            val itemSpace = DensityUtils.dp2px(20)
            val listPadding = DensityUtils.dp2px(30)
            addItemDecoration(
                MarginItemDecoration(
                    margin, 0, 0, itemSpace, 0, listPadding
                )
            )
            addItemDecoration(
                StickyHeaderDecoration(
                    this@BrandListFragment.adapter
                )
            )
        }

        binding.indexBar.setOnTouchLetterChangeListenner(this::scrollToLetter)
        binding.searchBar.setOnClickListener(this::onSearchClick)
        // Observing with viewLifecycleOwner ties the observer to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.brandsLiveData.observe(viewLifecycleOwner, this::onBrandsLoaded)
    }

    companion object {
        fun newInstance(): BrandListFragment {
            return BrandListFragment()
        }
    }
}
