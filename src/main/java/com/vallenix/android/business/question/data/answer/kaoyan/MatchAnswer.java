/*
 * Stores a matching answer as a grid: one row per match and one MatchItem per material in each
 * row, where option -1 means nothing picked. emptyMatchAnswer builds such a grid with every item
 * unpicked, and isDataValid checks a grid's shape against the expected counts. isAnswered is true
 * once any item has an option of zero or more, and sameContent compares two grids cell by cell.
 */
package com.vallenix.android.business.question.data.answer.kaoyan;

import com.vallenix.android.business.question.data.answer.Answer;
import com.vallenix.android.common.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * The answer to a matching question: for each match, one item a material.
 */
public class MatchAnswer extends Answer {

    public List<List<MatchItem>> answers = new ArrayList<>();

    public List<List<MatchItem>> getAnswers() {
        return answers;
    }

    /** matchCount rows of materialCount unchosen items. */
    public static MatchAnswer emptyMatchAnswer(int materialCount, int matchCount) {
        MatchAnswer answer = new MatchAnswer();
        // Rows are the outer loop, so emptyMatchAnswer(3, 2) gives 2 rows of 3 items each, all
        // with option -1. A matchCount of zero or less gives no rows.
        for (int i = 0; i < matchCount; i++) {
            List<MatchItem> row = new ArrayList<>();
            for (int j = 0; j < materialCount; j++) {
                row.add(new MatchItem());
            }
            answer.answers.add(row);
        }
        return answer;
    }

    /** Whether the answer has exactly matchCount rows of materialCount items. */
    public boolean isDataValid(int materialCount, int matchCount) {
        // A null grid or any null row fails, so a true result means every row can be indexed up to
        // materialCount - 1.
        if (answers == null || answers.size() != matchCount) {
            return false;
        }
        for (List<MatchItem> row : answers) {
            if (row == null || row.size() != materialCount) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isAnswered() {
        if (answers != null) {
            for (List<MatchItem> row : answers) {
                for (MatchItem item : row) {
                    // Option 0 is a real pick; only negative values mean unchosen.
                    if (item != null && item.option >= 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected boolean sameContent(Answer other) {
        List<List<MatchItem>> others = ((MatchAnswer) other).answers;
        if (answers == null || others == null || answers.size() != others.size()) {
            return false;
        }
        for (int i = 0; i < answers.size(); i++) {
            List<MatchItem> row = answers.get(i);
            List<MatchItem> otherRow = others.get(i);
            // Each cell must hold the same option at the same place, so the same picks in a
            // different order do not match.
            if (row.size() != otherRow.size()) {
                return false;
            }
            for (int j = 0; j < row.size(); j++) {
                if (row.get(j).option != otherRow.get(j).option) {
                    return false;
                }
            }
        }
        return true;
    }

    /** One material's choice in one match: the option chosen, or -1. */
    public static class MatchItem extends BaseData {
        public int option = -1;
    }
}
