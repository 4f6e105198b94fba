package unnamed;

import java.util.List;

/**
 * Told which questions a solution page shows.
 */
public interface AnswerRecorder {
    void record(List<Long> questionIds);
}
