/*
 * Builds one vertical column for a question's materials. For each material, in list order, it adds
 * an optional title made by titleFunction and then the view the factory makes for that material
 * and question.
 */
package com.vallenix.android.question.common.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.data.Material;
import com.vallenix.android.business.question.data.Question;

import java.util.List;

import unnamed.KeyFunction;
import unnamed.MaterialViewProvider;

/**
 * The materials pane of a question: each material's view, under its title when titles are given.
 */
public class MaterialViewUtils {

    /** Null when the question has no materials. */
    public static View createMaterialsView(Activity activity, Question question, List<Material> materials,
                                           MaterialViewProvider.MaterialViewFactory factory,
                                           KeyFunction<Material, String> titleFunction) {
        if (materials == null || materials.isEmpty()) {
            return null;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (Material material : materials) {
            // A null titleFunction leaves out every title, so the column holds only the material
            // views. With a function, each title sits directly above its own material.
            if (titleFunction != null) {
                TextView title = new TextView(activity);
                title.setText(titleFunction.apply(material));
                layout.addView(title);
            }
            // The factory is called once per material, always with the same activity and question,
            // and its view is added after the title.
            layout.addView(factory.createMaterialView(activity, question, material));
        }
        return layout;
    }
}
