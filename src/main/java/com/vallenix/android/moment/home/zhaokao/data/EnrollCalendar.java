package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

/** The notices of one day of the enrollment calendar. */
public class EnrollCalendar extends BaseData {
}
