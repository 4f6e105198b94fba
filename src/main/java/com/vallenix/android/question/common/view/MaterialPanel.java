package com.vallenix.android.question.common.view;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.question.common.fragment.MultiStepNestQuestionFragment;
import com.vallenix.android.ubb.UbbView;

import kotlin.jvm.functions.Function1;

/**
 * The material of a multi-step question: its text, bound for the step on show, and a button that
 * goes on to the next step.
 */
public class MaterialPanel extends LinearLayout {
    public MultiStepNestQuestionFragment.MaterialPanelHelper helper;

    public MaterialPanel(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setMaterial(Material material, MultiStepNestQuestionFragment.MaterialPanelHelper helper,
                            Function1<? super Material, ? extends UbbView> materialBinder) {
        this.helper = helper;
        removeAllViews();
        UbbView materialView = materialBinder.invoke(material);
        if (materialView != null) {
            addView(materialView);
        }
        Button next = new Button(getContext());
        next.setText("下一步");
        next.setOnClickListener(v -> helper.goNextStep.invoke());
        addView(next);
    }
}
