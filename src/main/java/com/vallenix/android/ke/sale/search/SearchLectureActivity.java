/*
 * Runs one goods search per button tap with the typed text, under the kePrefix passed as a query
 * parameter. It fills the text_list container with one TextView per result, titled by
 * GoodsListAdapter.titleOf. Results replace the previous ones only when a request succeeds.
 */
package com.vallenix.android.ke.sale.search;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Goods;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import java.util.List;

import unnamed.GoodsListAdapter;
import unnamed.LectureApi;

/**
 * Searches the lectures on sale: the keyword typed goes to the search, and the first page of the
 * goods found is listed by title.
 */
@Route("/lecture/search")
public class SearchLectureActivity extends BaseActivity {
    @RequestParam
    public String kePrefix;

    @Override
    public int getLayoutId() {
        return R.layout.ke_search_lecture_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = findViewById(R.id.search_input);
        // The text is read at tap time, so each tap searches whatever the field holds then.
        findViewById(R.id.search_button).setOnClickListener(v -> search(input.getText().toString()));
    }

    public void search(String keyword) {
        ViewGroup list = findViewById(R.id.text_list);
        // The other search arguments are fixed here; only kePrefix and the keyword vary between
        // calls.
        LectureApi.getInstance().searchContents(kePrefix, keyword, 0, null, null, null, null, 0, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<Goods>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<Goods> data) {
                        // Cleared inside onSuccess rather than before the request, so a failed
                        // search leaves the earlier results visible.
                        list.removeAllViews();
                        for (Goods goods : data) {
                            TextView text = new TextView(list.getContext());
                            text.setText(GoodsListAdapter.titleOf(goods));
                            list.addView(text);
                        }
                    }
                });
    }
}
