/*
 * A base screen that requests one list of items when it is created and adds one row view per item
 * into the R.id.text_list container; subclasses supply the request and the row. The request runs
 * on the io scheduler and its result arrives on the main thread, where views may be added.
 */
package com.vallenix.android.ke.ui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.List;

/**
 * A screen of ke_text_list_activity: the first page that {@link #firstPage()} loads, one row an item.
 */
public abstract class TextListActivity<T> extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ke_text_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewGroup list = findViewById(R.id.text_list);
        // Every onCreate, including one after the activity is recreated, sends the request again
        // and builds the rows anew.
        firstPage().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<List<T>>(this) {
                    @Override
                    public void onSuccess(@NonNull List<T> data) {
                        // Rows are appended in list order, and an empty list adds none; onSuccess
                        // is the only callback overridden here, so any other outcome is left to
                        // BaseRspObserver.
                        for (T item : data) {
                            list.addView(row(list, item));
                        }
                    }
                });
    }

    /**
     * Must emit the wrapped response whose List<T> data reaches onSuccess.
     */
    protected abstract Observable<BaseRsp<List<T>>> firstPage();

    /** The row that shows one item in the list. */
    protected abstract View row(ViewGroup list, T item);
}
