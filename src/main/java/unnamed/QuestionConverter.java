package unnamed;

import com.vallenix.android.business.question.data.Question;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** The questions of an exam as the pages show them: in the order served, the missing ones left out. */
public class QuestionConverter {

    public static Observable<List<Question>> convert(Observable<List<Question>> questions) {
        return questions.map(list -> {
            List<Question> result = new ArrayList<>();
            for (Question question : list) {
                if (question != null) {
                    result.add(question);
                }
            }
            return result;
        });
    }
}
