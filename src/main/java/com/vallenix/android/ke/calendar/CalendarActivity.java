package com.vallenix.android.ke.calendar;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.router.annotation.Route;

/**
 * The episode calendar, opened from "my lectures" and the learn page; its source comes as "from".
 */
@Route("/episode/calendar")
public class CalendarActivity extends BaseActivity {

}
