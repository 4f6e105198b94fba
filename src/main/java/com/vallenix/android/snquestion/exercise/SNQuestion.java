/*
 * Holds one exercise as returned by the detail endpoint: the learner's answer text and images, the
 * optional teacher comment, and the question sheet, whose brief is HTML.
 */
package com.vallenix.android.snquestion.exercise;

import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.data.BaseData;

import java.util.List;

public class SNQuestion extends BaseData {
    public long id;
    public int answerStatus;
    public List<String> images;// 答案对应的图片
    public String text;// 答案对应的文字
    public boolean needComment;
    public Comment comment;
    public Sheet sheet;

    public boolean isFinished() {
        // Only answerStatus 2 counts as finished. SNQuestionActivity uses this to choose between
        // the answer editor and SolutionViewController.
        return answerStatus == 2;
    }

    public static class Comment extends BaseData {
        public long commentTime;// 批改 (点评)时间
        public Teacher teacher;
        public int id;
        public int commentStatus;
        public List<String> images; // 点评图片
        public String text;// 点评文字
        public boolean isComment() {
            // Only commentStatus 1 returns true.
            return commentStatus == 1;
        }
    }

    public static class Sheet extends BaseData {
        public String title;
        public String brief;// html 代码片段
        public boolean needComment;
    }
}
