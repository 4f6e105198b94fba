package com.vallenix.android.module.share.complain;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** What a report says besides its tags: the user's comment and the uploaded images. */
public class ComplainPayLoad extends BaseData {
    public String comment;
    public List<String> imageIds;
}
