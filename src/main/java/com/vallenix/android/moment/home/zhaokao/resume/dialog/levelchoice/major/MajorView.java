/*
 * Supplies the parts LevelChoiceView needs from its own inflated binding: the selected-major flow
 * and the pager. loadMajors stores the tag type and starts the picker at the degree id. After
 * that, every level is fetched by getResumeMajorTags with that type, using the id of the tag just
 * picked as the parent.
 */
package com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.major;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.moment.databinding.MomentAssistLevelChoiceViewBinding;
import com.vallenix.android.moment.home.zhaokao.resume.dialog.levelchoice.LevelChoiceView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.ui.FbFlowLayout;

import java.util.List;

import io.reactivex.Observable;
import unnamed.PositionApi;

/** Picks a major of the resume, category down, from the resume major tags under the degree. */
public class MajorView extends LevelChoiceView<Long> {
    private MomentAssistLevelChoiceViewBinding binding;
    /**
     * Protected and read on every request, so RegionView's own request uses the same stored type.
     */
    protected int tagType;

    public MajorView(Context context) {
        super(context);
    }

    public MajorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        binding = MomentAssistLevelChoiceViewBinding.inflate(inflater, this, true);
    }

    /** Loads the majors of the tag type under the degree tag. */
    public void loadMajors(FbActivity activity, int tagType, long degreeId) {
        // Set before initChoice, because initChoice sends the first request at once and
        // requestData reads tagType.
        this.tagType = tagType;
        initChoice(activity, degreeId);
    }

    @Override
    public <T> T getParentIdForNextLevel(ArticleTag articleTag) {
        // The cast is unchecked: T is always a Long here, matching the Long parent that
        // requestData takes.
        return (T) Long.valueOf(articleTag.getId());
    }

    @Override
    public FbFlowLayout getSelectedFlowView() {
        return binding.selectedMajor;
    }

    @Override
    public ViewPager getViewPager() {
        return binding.viewPager;
    }

    @Override
    public Observable<BaseRsp<List<ArticleTag>>> requestData(Long parentId) {
        return PositionApi.get().getResumeMajorTags(parentId, tagType);
    }
}
