/*
 * Shows a horizontal list of hot exams fetched from PositionApi, and hides itself when the server
 * returns none. init inflates the binding, attaches a HotExamAdapter that starts with an empty
 * list, and adds spacing to the list. loadHotExams relies on init having run, because its callback
 * writes to the adapter and sets this view's visibility. The adapter builds each HotExamViewHolder
 * and binds it to one ZhaokaoHotExam.
 */
package com.vallenix.android.moment.home.feed.viewholder.zhaokaoheader;

import unnamed.PositionApi;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.moment.databinding.MomentZhaokaoHotExamBannerBinding;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;
import com.vallenix.android.retrofit.observer.BaseRspObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnswerFormatter;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.HotExamViewHolder;

public class ZhaokaoHotExamBannerView extends ZhaokaoHeaderItemScrollLinearLayout {

    public MomentZhaokaoHotExamBannerBinding binding;
    public HotExamAdapter hotExamAdapter;

    public ZhaokaoHotExamBannerView(Context context) {
        super(context);
    }

    public ZhaokaoHotExamBannerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZhaokaoHotExamBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        binding = MomentZhaokaoHotExamBannerBinding.inflate(inflater, this, true);
        hotExamAdapter = new HotExamAdapter(new ArrayList<>());
        binding.hotBanner.setAdapter(hotExamAdapter);
        // Padding for the horizontal list: only position 0 gets an extra 15dp on its left, and
        // every item gets 10dp on its right. With three items the row reads 15dp, item, 10dp,
        // item, 10dp, item, 10dp.
        binding.hotBanner.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int i = parent.getChildAdapterPosition(view);
                if (i == 0) {
                    outRect.left += DensityUtils.dp2px(15.0F);
                }
                outRect.right += DensityUtils.dp2px(10.0F);
            }
        });
    }

    /**
     * Hands rootView to the superclass through setPtrFrameLayout before the request starts; the
     * response callback alone decides whether the banner is shown.
     */
    public void loadHotExams(View rootView) {
        setPtrFrameLayout(rootView);
        PositionApi.get().getZhaokaoHotExams().subscribe(new BaseRspObserver<List<ZhaokaoHotExam>>() {
            @Override
            public void onSuccess(@NonNull List<ZhaokaoHotExam> data) {
                if (CollectionUtils.isNotEmpty(data)) {
                    ZhaokaoHotExamBannerView.this.setVisibility(VISIBLE);
                    hotExamAdapter.setData(data);
                } else {
                    ZhaokaoHotExamBannerView.this.setVisibility(GONE);
                }
            }
        });
    }

    public class HotExamAdapter extends RecyclerView.Adapter<HotExamViewHolder> {
        public List<ZhaokaoHotExam> items;

        public HotExamAdapter(List<ZhaokaoHotExam> items) {
            this.items = items;
        }

        @Override
        public void onBindViewHolder(@NonNull HotExamViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @NonNull
        @Override
        public HotExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new HotExamViewHolder(parent);
        }

        @Override
        public int getItemCount() {
            return AnswerFormatter.isEmpty(items) ? 0 : items.size();
        }

        /**
         * Stores the given list itself, not a copy, and redraws every item, so later changes to
         * that list show up on the next bind.
         */
        public void setData(List<ZhaokaoHotExam> data) {
            this.items = data;
            notifyDataSetChanged();
        }
    }

}
