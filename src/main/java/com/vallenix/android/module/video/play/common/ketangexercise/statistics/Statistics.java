package com.vallenix.android.module.video.play.common.ketangexercise.statistics;

import com.vallenix.android.common.data.BaseData;

import java.util.List;

/** How the room answered a class exercise: each question's options with their answer counts, and the user's own answers. */
public class Statistics extends BaseData {
    public int totalUser;
    public List<QuestionStat> questionStats;
    public List<UserAnswer> userAnswers;

    public int getTotalUser() {
        return totalUser;
    }

    public List<QuestionStat> getQuestionStats() {
        return questionStats;
    }

    public List<UserAnswer> getUserAnswers() {
        return userAnswers;
    }

    public static class QuestionStat extends BaseData {
        public long questionId;
        /** The indexes of the right options, comma separated. */
        public String correctOption;
        public List<OptionStat> questionStats;

        public long getQuestionId() {
            return questionId;
        }

        public String getCorrectOption() {
            return correctOption;
        }

        public List<OptionStat> getQuestionStats() {
            return questionStats;
        }
    }

    public static class OptionStat extends BaseData {
        public int index;
        public int answerCount;

        public int getIndex() {
            return index;
        }

        public int getAnswerCount() {
            return answerCount;
        }
    }

    public static class UserAnswer extends BaseData {
        public long questionId;
        /** The indexes of the options the user chose, comma separated. */
        public String userChoiceAnswer;

        public long getQuestionId() {
            return questionId;
        }

        public String getUserChoiceAnswer() {
            return userChoiceAnswer;
        }
    }
}
