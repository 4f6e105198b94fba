/*
 * Routes to a WeChat group help screen by course id and content id; the router parses both path
 * segments into the long fields below.
 */
package com.vallenix.android.ke.my.detail.help;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;

/**
 * Tells how to join the lecture's WeChat group.
 */
@Route("/episode/joinGroup/help/wechat/{courseId}/{contentId}")
public class JoinWechatGroupHelpActivity extends BaseActivity {
    @PathVariable
    public long courseId;
    @PathVariable
    public long contentId;
}
