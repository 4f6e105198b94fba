package com.vallenix.android.question.common.viewmodel;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.business.question.data.accessory.Accessory;
import com.vallenix.android.question.common.data.QuestionPlugin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The question types whose accessories are served apart, as plugins, and how a plugin joins its
 * solution.
 */
public final class QuestionVM {

    /** The sketch question (type 88) takes its drawing board from a plugin. */
    public static boolean needsPlugin(int type) {
        return type == 88;
    }

    /** Adds the plugin's accessories after the solution's own. */
    public static void applyPlugin(Solution solution, QuestionPlugin plugin) {
        if (plugin.getAccessories() == null) {
            return;
        }
        List<Accessory> accessories = new ArrayList<>(solution.getAccessoryList());
        accessories.addAll(Arrays.asList(plugin.getAccessories()));
        solution.accessories = accessories.toArray(new Accessory[0]);
    }
}
