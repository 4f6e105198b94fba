/*
 * Opened through the route with the notice id in its path. onCreate binds the search list to that
 * id, and then each query from the search bar goes to the list, which loads again from the start
 * for it.
 */
package com.vallenix.android.moment.home.zhaokao.position.search;

import android.os.Bundle;

import com.vallenix.android.app.ui.titlebar.SearchBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionSearchActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/** Searches the positions of one notice: each search loads the matching positions. */
@Route("/moment/position/search/{articleId}")
public class PositionSearchActivity extends BaseActivity {

    @ViewBinding
    public MomentZhaokaoPositionSearchActivityBinding binding;

    @PathVariable
    public long articleId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any search, because the list's search method needs the view model that
        // bindData creates.
        binding.positionListView.bindData(this, articleId, false);
        binding.searchBar.setListener(new SearchBar.EmptyListener() {
            @Override
            public void onSearch(String query) {
                binding.positionListView.search(query);
            }
        });
    }
}
