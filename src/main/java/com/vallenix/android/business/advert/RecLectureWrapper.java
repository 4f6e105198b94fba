package com.vallenix.android.business.advert;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** The lectures recommended for a place in the app. */
public class RecLectureWrapper extends BaseData {
    public List<RecLecture> lectures;
}
