package com.vallenix.android.question.common.view.match;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.MatchAnswerListener;

/**
 * One material's row of match slots: each slot shows the option letter chosen in that match (0
 * is A), or stays empty. While answering, a tap picks the slot and the picked slot is selected.
 */
public class MatchAnswerPanel extends LinearLayout {

    public MatchAnswerPanel(Context context) {
        this(context, null);
    }

    public MatchAnswerPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Makes a slot for each match of the accessory. */
    public void setup(MatchAnswerType answerType, MatchAccessory accessory, MatchAnswerListener listener) {
        removeAllViews();
        for (int i = 0; i < accessory.getMatchCount(); i++) {
            TextView slot = new TextView(getContext());
            slot.setGravity(Gravity.CENTER);
            slot.setMinWidth(DensityUtils.dp2px(32.0F));
            if (answerType == MatchAnswerType.ANSWER) {
                int matchIndex = i;
                slot.setOnClickListener(v -> listener.onSelect((Integer) getTag(), matchIndex));
            }
            addView(slot);
        }
    }

    /** Shows the material at position's items, one a slot, and which slot is selected. */
    public void update(int position, Pair<Integer, Integer> selection, List<MatchAnswer.MatchItem> items) {
        setTag(position);
        for (int i = 0; i < getChildCount() && i < items.size(); i++) {
            TextView slot = (TextView) getChildAt(i);
            MatchAnswer.MatchItem item = items.get(i);
            slot.setText(item != null && item.option >= 0 ? String.valueOf((char) ('A' + item.option)) : "");
            slot.setSelected(position == selection.first && i == selection.second);
        }
    }
}
