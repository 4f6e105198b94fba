package com.vallenix.android.moment.home.zhaokao.data;

import com.vallenix.android.common.data.BaseData;

import java.util.Arrays;
import java.util.List;

/** A tab of the recruitment banner; only the tabs the app knows (ids 1 to 4) are shown. */
public class ZhaokaoBannerTab extends BaseData {
    public static final List<Integer> ALL_ID = Arrays.asList(1, 2, 3, 4);

    public int id;
    public String tabName;
    public String iconImg;
    public String labelContent;
}
