package com.vallenix.android.ke.my.search;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.MyLectureSearchActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * Searches the user's own lectures.
 */
@Route("/lecture/mine/search")
public class MyLectureSearchActivity extends BaseActivity {
    @ViewBinding
    public MyLectureSearchActivityBinding binding;
}
