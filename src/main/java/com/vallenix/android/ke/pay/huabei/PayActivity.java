package com.vallenix.android.ke.pay.huabei;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.LecturePayActivityBinding;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

/**
 * The pay screen of one lecture, with what ActivityUtil.startPayActivity sends. Paying itself is
 * the billing service's, which this app does not hold: nothing here marks a lecture paid.
 */
@Route("/{keCourse}/lecture/pay/{lectureId}")
public class PayActivity extends BaseActivity {
    @ViewBinding
    public LecturePayActivityBinding binding;
    @PathVariable
    public String keCourse;
    @PathVariable
    public long lectureId;
    @RequestParam
    public float price;
    @RequestParam
    public String source;
    @RequestParam
    public int courseId;
    @RequestParam
    public int popupScene;
    @RequestParam
    public int contentType;
    @RequestParam
    public boolean hasRedirectInstructor;
}
