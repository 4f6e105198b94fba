package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.region;

import android.content.Context;
import android.util.AttributeSet;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major.MajorView;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;

import io.reactivex.Observable;
import unnamed.PositionApi;

/** Picks a region of the resume, province down, from the region filter tags: MajorView's picker over them. */
public class RegionView extends MajorView {
    public RegionView(Context context) {
        super(context);
    }

    public RegionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the regions of the tag type under parentId. */
    public void loadRegions(FbActivity activity, int tagType, long parentId) {
        loadMajors(activity, tagType, parentId);
    }

    @Override
    public Observable<BaseRsp<List<ArticleTag>>> requestData(Long parentId) {
        return PositionApi.get().getFilterTags(parentId, tagType);
    }
}
