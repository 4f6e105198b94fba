/*
 * A list row for one exam position. It shows name, match percentage, head count, an optional code
 * and the unit. Its button adds the position to the user's comparison list or removes it, through
 * PositionApi. Tapping the row opens the position detail route and records a click.
 */
package com.vallenix.android.moment.home.zhaokao.position;

import unnamed.PositionApi;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.moment.databinding.MomentZhaokaoPositionItemBinding;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingViewHolder;
import unnamed.PositionTracker;
import unnamed.Router;

public class PositionItemViewHolder extends BindingViewHolder<MomentZhaokaoPositionItemBinding> {

    /**
     * Remembers which item this recycled holder currently shows, so a late network result does not
     * redraw a row that now shows another position.
     */
    private Position.PositionBasicInfo boundData;

    public PositionItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, MomentZhaokaoPositionItemBinding.class);
    }

    /**
     * Sends a delete request if the position is already in the user's list, or an add request if
     * it is not. The inMyPosition flag flips and the callback runs only after a successful result.
     * The runnable may be null.
     */
    public static void toggleMyPosition(Position.PositionBasicInfo basicData, Runnable runnable) {
        if (basicData.inMyPosition) {
            DeleteMyPositionRequest request = new DeleteMyPositionRequest();
            request.examType = basicData.examType;
            // The delete request takes a list of ids, so the single position id is wrapped in a
            // one-element list.
            List<Long> strings = new ArrayList<>();
            strings.add(basicData.positionId);
            request.positionId = strings;
            PositionApi.get().deleteMyPosition(request).subscribe(new BaseRspObserver<Boolean>() {
                @Override
                public void onResult(@NonNull Boolean aBoolean) {
                    basicData.inMyPosition = false;
                    ToastUtils.showShort("已删除该职位");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        } else {
            PositionApi.get().addMyPosition(basicData.positionId, basicData.examType).subscribe(new BaseRspObserver<Boolean>() {
                @Override
                public void onResult(@NonNull Boolean aBoolean) {
                    basicData.inMyPosition = true;
                    ToastUtils.showShort("添加职位成功");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
            });
        }
    }

    public void bindData(Position.PositionBasicInfo basicData) {
        boundData = basicData;
        binding.titleView.setText(basicData.positionName);
        // For example, a match degree of 85 is shown as 85%.
        binding.matchPercentBinding.matchDegreeView.setText(basicData.matchDegree + "%");
        binding.numView.setText(basicData.recruitNum + "人");
        // The code label and value are hidden together when there is no position code.
        if (!TextUtils.isEmpty(basicData.positionCode)) {
            binding.codeView.setText(basicData.positionCode);
            binding.codeTitleView.setVisibility(View.VISIBLE);
            binding.codeView.setVisibility(View.VISIBLE);
        } else {
            binding.codeTitleView.setVisibility(View.GONE);
            binding.codeView.setVisibility(View.GONE);
        }
        binding.companyView.setText(basicData.unit);
        // The button text and colors follow inMyPosition, so rebinding after a toggle switches the
        // button's look.
        if (basicData.inMyPosition) {
            binding.addCompareButton.setText("已加入对比");
            binding.addCompareButton.setTextColor(Color.parseColor("#8A9095"));
            binding.addCompareButton.setColor(Color.parseColor("#E6E9F1"));
        } else {
            binding.addCompareButton.setText("添加对比");
            binding.addCompareButton.setTextColor(Color.parseColor("#FF7A00"));
            binding.addCompareButton.setColor(Color.parseColor("#0FFF7A00"));
        }
        binding.addCompareButton.setOnClickListener(v -> {
            toggleMyPosition(basicData, () -> {
                // Redraws only if the holder still shows the same item. If it has been recycled to
                // another position in the meantime, the result is ignored.
                if (boundData == basicData) {
                    bindData(basicData);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.getRoot().setOnClickListener(v -> {
            // The position id is put into the detail path. For example, id 123 opens
            // /moment/position/detail/123.
            Router.getInstance().open(itemView.getContext(), String.format("/moment/position/detail/%d", basicData.positionId));
            PositionTracker.trackPositionClick(basicData.positionId, "vallenix.feeds.zhaokao.detail");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
