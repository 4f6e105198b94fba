package com.vallenix.android.moment.post.homepage.browsehistory;

import com.vallenix.android.common.data.BaseData;

/** The gap between the browse history's days. */
public class BrowseDivider extends BaseData {
}
