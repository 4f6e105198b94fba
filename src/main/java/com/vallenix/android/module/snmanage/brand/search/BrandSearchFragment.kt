/*
 * Lets the user filter the brands held by BrandSelectViewModel as they type, and returns the
 * chosen brand to the host activity. onViewCreated gets the view model, sets up the list with the
 * adapter, and connects the search bar so that every text change calls performSearch.
 * performSearch filters viewModel.brands and passes the keyword and the matches to the adapter. A
 * tap on a brand then sets the activity result through the adapter callback.
 */
package com.vallenix.android.module.snmanage.brand.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallenix.android.app.ui.titlebar.SearchBar
import com.vallenix.android.base.activity.BaseFragment
import com.vallenix.android.module.snmanage.batchnumber.query.BatchNumberQueryActivity
import com.vallenix.android.module.snmanage.databinding.SnManageBrandSelectSearchFragmentBinding
import com.vallenix.android.viewbinding.ViewBinding
import unnamed.BrandSearchAdapter
import unnamed.BrandSelectViewModel
import unnamed.DensityUtils
import unnamed.SpaceItemDecoration
import unnamed.CharSequenceUtils
import unnamed.ViewModelFactory

class BrandSearchFragment : BaseFragment() {

    companion object {
        fun newInstance(): BrandSearchFragment {
            return BrandSearchFragment()
        }
    }

    lateinit var viewModel: BrandSelectViewModel

    @ViewBinding
    lateinit var binding: SnManageBrandSelectSearchFragmentBinding

    /**
     * Picking a brand ends the host activity with RESULT_OK and the brand under
     * BatchNumberQueryActivity.brandKey. The callback always returns true.
     */
    private val adapter = BrandSearchAdapter { brand ->
        requireActivity().apply {
            val intent = Intent().apply {
                putExtra(BatchNumberQueryActivity.brandKey, brand as Parcelable)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The factory is given the host activity, not this fragment. performSearch reads brands
        // from this instance on every keystroke.
        viewModel = ViewModelFactory(requireActivity()).get(BrandSelectViewModel::class.java)
        binding.searchBar.inputView
        binding.listView.apply {
        	layoutManager = LinearLayoutManager(requireContext())
        	adapter = this@BrandSearchFragment.adapter
        	addItemDecoration(
        		SpaceItemDecoration(DensityUtils.dp2px(10f), 0, 0, DensityUtils.dp2px(16f), DensityUtils.dp2px(30f), 0)
        	)
        }
        // Searching runs only from onTextChanged. onSearch has an empty body, so submitting from
        // the bar adds nothing.
        binding.searchBar.setListener(object : SearchBar.EmptyListener() {
            override fun onCancel(): Boolean {
                // Cancel only sets finishedLiveData to false and returns true.
                viewModel.finishedLiveData.setValue(false)
                return true
            }

            override fun onSearch(text: String?) {
            }

            override fun onTextChanged(charSequence: CharSequence?) {
                performSearch(charSequence?.toString())
            }
        })
    }

    private fun performSearch(text: String?) {
        // Null or blank text clears the list and hides the empty view, so an empty query shows no
        // rows and no "no results" view.
        if (text == null || CharSequenceUtils.isBlank(text)) {
            adapter.updateData(null)
            binding.empty.isVisible = false
        } else {
            // This is a case-insensitive substring match on either name. For example, typing "ab"
            // keeps a brand whose enName is "Abc". The keyword is handed to the adapter before the
            // matches.
            val matching = viewModel.brands.filter {
                it.cnName.contains(text, true) || it.enName.contains(text, true) == true
            }
            adapter.updateKeyword(text)
            adapter.updateData(matching)
            binding.empty.isVisible = matching.isEmpty()
        }
    }
}
