package unnamed;

import com.vallenix.android.business.question.data.Chapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pages of an exercise: each chapter has a page, followed by the pages of its questions.
 * Questions that no chapter counts follow at the end, one page each.
 */
public class ExerciseContext {

    public final List<Chapter> chapters;
    public final List<Long> questionIds;
    /** For each page, the index of its chapter, or -1 for a question page. */
    public final List<Integer> pageChapters = new ArrayList<>();
    /** For each page, the index of its question in questionIds, or -1 for a chapter page. */
    public final List<Integer> pageQuestions = new ArrayList<>();

    public ExerciseContext(List<Chapter> chapters, List<Long> questionIds) {
        this.chapters = chapters == null ? Collections.emptyList() : chapters;
        this.questionIds = questionIds == null ? Collections.emptyList() : questionIds;
        int question = 0;
        for (int c = 0; c < this.chapters.size(); c++) {
            addPage(c, -1);
            for (int k = 0; k < this.chapters.get(c).questionCount && question < this.questionIds.size(); k++) {
                addPage(-1, question++);
            }
        }
        while (question < this.questionIds.size()) {
            addPage(-1, question++);
        }
    }

    private void addPage(int chapter, int question) {
        pageChapters.add(chapter);
        pageQuestions.add(question);
    }

    public int getCount() {
        return pageQuestions.size();
    }

    public boolean isChapter(int position) {
        return position >= 0 && position < getCount() && pageChapters.get(position) >= 0;
    }

    public boolean isQuestion(int position) {
        return position >= 0 && position < getCount() && pageQuestions.get(position) >= 0;
    }

    public Chapter getChapter(int position) {
        return chapters.get(pageChapters.get(position));
    }

    /** The index in questionIds of the question on this page, or -1 for a chapter page. */
    public int getQuestionIndex(int position) {
        return isQuestion(position) ? pageQuestions.get(position) : -1;
    }

    /** The id of the question on this page, or 0 for a chapter page or a page past the end. */
    public long getQuestionId(int position) {
        return isQuestion(position) ? questionIds.get(pageQuestions.get(position)) : 0;
    }

    /** The index of a question in questionIds (its number in the exercise, from 0), or -1. */
    public int getSuite(long questionId) {
        return questionIds.indexOf(questionId);
    }

    /** The page of the question at this index of questionIds, or -1. */
    public int getPageIndex(int questionIndex) {
        return pageQuestions.indexOf(questionIndex);
    }

    /** The page of a question, or -1. */
    public int indexOf(long questionId) {
        int question = getSuite(questionId);
        return question < 0 ? -1 : pageQuestions.indexOf(question);
    }

    /** The index of the chapter that holds a question, or -1. */
    public int chapterIndexOf(long questionId) {
        int page = indexOf(questionId);
        for (int p = page; p >= 0; p--) {
            if (pageChapters.get(p) >= 0) {
                return page - p <= chapters.get(pageChapters.get(p)).questionCount ? pageChapters.get(p) : -1;
            }
        }
        return -1;
    }
}
