package com.vallenix.android.business.moment.bean;

/** A user as listed in the at-user picker. */
public class UserMainPageInfo extends UserInfo {
}
