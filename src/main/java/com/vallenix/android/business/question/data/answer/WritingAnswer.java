/*
 * Holds the text of a written answer. Text that is only whitespace does not count as answered, yet
 * comparison with a correct answer uses exact, untrimmed equality, and a null text never matches.
 */
package com.vallenix.android.business.question.data.answer;

/**
 * A written answer's text.
 */
public class WritingAnswer extends Answer {

    public String answer;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public boolean isAnswered() {
        return answer != null && !answer.trim().isEmpty();
    }

    @Override
    protected boolean sameContent(Answer other) {
        return answer != null && answer.equals(((WritingAnswer) other).answer);
    }
}
