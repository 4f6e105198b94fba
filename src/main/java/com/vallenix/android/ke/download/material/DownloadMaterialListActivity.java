package com.vallenix.android.ke.download.material;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The downloaded lecture materials.
 */
@Route("/download/material")
public class DownloadMaterialListActivity extends BaseActivity {

}
