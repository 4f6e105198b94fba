/*
 * Takes a writing question only when it sits on a sheet of a writing type; answering works as in
 * the writing page it extends.
 */
package com.vallenix.android.question.common.fragment;

import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import unnamed.SheetTypes;

/** A writing question of a writing sheet, answered around its key words. */
public class KeyWordWritingFragment extends BaseWritingFragment {

    public static boolean isSupported(Sheet sheet, Question question) {
        // A null sheet is never supported. Otherwise both the sheet's type and the question's
        // correct answer must be of the writing kind.
        return sheet != null && SheetTypes.isWriting(sheet.getType()) && BaseWritingFragment.isSupported(question);
    }

    public static KeyWordWritingFragment newInstance(long questionId, String labelName) {
        KeyWordWritingFragment fragment = new KeyWordWritingFragment();
        fragment.setArguments(createArguments(questionId, labelName));
        return fragment;
    }
}
