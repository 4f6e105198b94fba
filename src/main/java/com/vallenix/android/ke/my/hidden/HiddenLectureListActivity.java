package com.vallenix.android.ke.my.hidden;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.HiddenLectureListActivityBinding;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The lectures the user hid from "my lectures".
 */
@Route("/lecture/mine/hidden")
public class HiddenLectureListActivity extends BaseActivity {
    @ViewBinding
    public HiddenLectureListActivityBinding binding;
}
