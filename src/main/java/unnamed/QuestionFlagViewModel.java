package unnamed;

import java.util.List;

/** The flagged questions of the exercise on screen. */
public class QuestionFlagViewModel extends BaseQuestionFlagViewModel {

    public QuestionFlagViewModel(String keyPrefix, List<Long> questionIds) {
        super(keyPrefix, questionIds);
    }
}
