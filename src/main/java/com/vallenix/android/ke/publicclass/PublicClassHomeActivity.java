package com.vallenix.android.ke.publicclass;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The free public classes.
 */
@Route("/public/class/home")
public class PublicClassHomeActivity extends BaseActivity {

}
