package com.vallenix.android.module.account.instructor;

import com.vallenix.android.base.activity.BaseActivity;

/** The user's instructor page; the router holds it back until the privacy terms are agreed. */
public class ProfileInstructorActivity extends BaseActivity {
}
