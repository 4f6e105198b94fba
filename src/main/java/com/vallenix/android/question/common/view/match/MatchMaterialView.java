package com.vallenix.android.question.common.view.match;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.question.data.accessory.kaoyan.MatchAccessory;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;

import unnamed.MatchMaterialAdapter;

/**
 * A matching question's materials, one row each with its match slots: the user's answer, or the
 * correct one.
 */
public class MatchMaterialView extends RecyclerView {

    public MatchMaterialView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    /** Shows answer as the user's solution when isSolution, else correctAnswer as the correct one. */
    public void render(MatchAccessory accessory, MatchAnswer answer, MatchAnswer correctAnswer, boolean isSolution) {
        setAdapter(isSolution
                ? new MatchMaterialAdapter(MatchAnswerType.SOLUTION, null, accessory, answer)
                : new MatchMaterialAdapter(MatchAnswerType.CORRECT_ANSWER, null, accessory, correctAnswer));
    }
}
