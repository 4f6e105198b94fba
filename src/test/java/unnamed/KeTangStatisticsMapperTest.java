/*
 * Checks KeTangStatisticsMapper.buildStatItems, which turns room statistics parsed by Gson into
 * one row per question, in order. Each row carries the correct options split from a comma list,
 * the user's own choice, and each option's share of the total users. A total of zero gives shares
 * of 0.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.Statistics;
import com.vallenix.android.module.video.play.common.ketangexercise.statistics.dialog.KeTangStatisticsQuestionItemView;

import org.junit.Test;

import java.util.List;

public class KeTangStatisticsMapperTest {

    /** Each question gets its right options, the user's own choice and each option's share of the room. */
    @Test
    public void eachQuestionShowsItsAnswersTheUsersChoiceAndTheShares() {
        // Question 5 has correct options "1,3". Option 1 was picked by 3 of the 12 users and
        // option 2 by 9, and the user chose "2". Question 6 has no correct options, no option
        // stats and no answer from the user.
        Statistics statistics = new Gson().fromJson("{\"totalUser\":12,"
                + "\"questionStats\":[{\"questionId\":5,\"correctOption\":\"1,3\",\"questionStats\":[{\"index\":1,\"answerCount\":3},{\"index\":2,\"answerCount\":9}]},"
                + "{\"questionId\":6,\"correctOption\":\"\",\"questionStats\":[]}],"
                + "\"userAnswers\":[{\"questionId\":5,\"userChoiceAnswer\":\"2\"}]}", Statistics.class);
        List<KeTangStatisticsQuestionItemView.QuestionData> rows = KeTangStatisticsMapper.buildStatItems(statistics);

        assertEquals(2, rows.size());
        KeTangStatisticsQuestionItemView.QuestionData first = rows.get(0);
        // The index is the row's position in the list, and the count comes from the two option
        // entries.
        assertEquals(0, first.index);
        assertEquals(2, first.count);
        assertArrayEquals(new int[]{1, 3}, first.answers);
        assertArrayEquals(new int[]{2}, first.userAnswer);
        assertTrue(first.options.get(0).isAnswer);
        // Option 1's share is 3 / 12 = 0.25.
        assertEquals(0.25f, first.options.get(0).percent, 0f);
        // Option 2 is not in "1,3".
        assertFalse(first.options.get(1).isAnswer);
        // A question the user left and without a right option has neither.
        assertEquals(0, rows.get(1).answers.length);
        assertEquals(0, rows.get(1).userAnswer.length);

        // With no users, the share would be a division by zero. The mapper gives 0 instead.
        statistics.totalUser = 0;
        assertEquals(0f, KeTangStatisticsMapper.buildStatItems(statistics).get(0).options.get(0).percent, 0f);
    }
}
