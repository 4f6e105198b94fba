package com.vallenix.android.ke.my.detail.help;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * Tells how to join the lecture's QQ group.
 */
@Route("/episode/joinGroup/help/qq")
public class JoinQQGroupHelpActivity extends BaseActivity {

}
