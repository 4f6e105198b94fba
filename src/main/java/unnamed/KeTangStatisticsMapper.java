/*
 * Converts a Statistics result into one QuestionData per question for the statistics dialog. Each
 * item pairs the question's correct option indices, the current user's chosen indices and, for
 * each option, its index, whether it is correct and the share of users who picked it. Both answer
 * sets come from comma-separated strings parsed by parseChoices.
 */
package unnamed;

import com.vallenix.android.module.video.play.common.ketangexercise.statistics.Statistics;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.dialog.KeTangStatisticsQuestionItemView;

import java.util.ArrayList;
import java.util.List;

public class KeTangStatisticsMapper {

    /**
     * Returns null, not an empty list, when statistics is null; otherwise items keep the order of
     * getQuestionStats, and each gets its position i and the total question count.
     */
    public static List<KeTangStatisticsQuestionItemView.QuestionData> buildStatItems(Statistics statistics) {
        if (statistics == null) {
            return null;
        }
        List<KeTangStatisticsQuestionItemView.QuestionData> items = new ArrayList<>();
        for (int i = 0; i < statistics.getQuestionStats().size(); i++) {
            Statistics.QuestionStat questionStat = statistics.getQuestionStats().get(i);
            // A correct option string such as "1,3" becomes [1, 3].
            int[] answers = parseChoices(questionStat.getCorrectOption());
            int[] userAnswer = new int[0];
            // The user's answer is found by question id and the first match wins; with no user
            // answers or no match it stays an empty array.
            if (!CollectionUtils.isEmpty(statistics.getUserAnswers())) {
                for (Statistics.UserAnswer it : statistics.getUserAnswers()) {
                    if (it.getQuestionId() == questionStat.getQuestionId()) {
                        userAnswer = parseChoices(it.getUserChoiceAnswer());
                        break;
                    }
                }
            }
            List<KeTangStatisticsQuestionItemView.OptionData> options = new ArrayList<>();
            for (Statistics.OptionStat optionStat : questionStat.getQuestionStats()) {
                boolean isAnswer = ArrayUtils.contains(answers, optionStat.getIndex());
                float percent;
                // When no users are counted the share is 0, which avoids dividing by zero.
                // Otherwise it is a fraction rather than a percentage: 12 answers out of 40 users
                // gives 0.3.
                if (statistics.getTotalUser() <= 0) {
                    percent = 0f;
                } else {
                    percent = optionStat.getAnswerCount() * 1F / statistics.getTotalUser();
                }
                options.add(new KeTangStatisticsQuestionItemView.OptionData(optionStat.getIndex(), isAnswer, percent));
            }
            items.add(new KeTangStatisticsQuestionItemView.QuestionData(i, statistics.getQuestionStats().size(),
                    statistics.getTotalUser(), answers, userAnswer, options));
        }
        return items;
    }

    public static boolean isBlank(String text) {
        // Whitespace-only text also counts as blank.
        return text == null || text.isEmpty() || text.trim().equals("");
    }

    /**
     * Blank input gives an empty array. Each comma-separated piece is parsed with
     * Integer.parseInt, so "2,0" gives [2, 0], while " 2" or "a" throws NumberFormatException.
     * Trailing empty pieces are dropped by split, so "1,2," gives [1, 2].
     */
    public static int[] parseChoices(String choices) {
        if (isBlank(choices)) {
            return new int[0];
        }
        String[] arr = choices.split(",");
        int[] result = new int[arr.length];
        for (int i = 0; i < arr.length; i++) {
            result[i] = Integer.parseInt(arr[i]);
        }
        return result;
    }
}
