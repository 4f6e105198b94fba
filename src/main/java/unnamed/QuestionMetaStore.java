package unnamed;

import androidx.lifecycle.LiveData;

/**
 * The answer statistics of the questions of one exam's sheet, by question: those already loaded,
 * and a LiveData that a load fills.
 */
public interface QuestionMetaStore<K, V> {

    void setExamId(long examId);

    void setSheetId(long sheetId);

    /** The statistics already loaded, or null. */
    V getCachedMeta(K questionId);

    LiveData<V> requestMeta(K questionId);

    /** Loads the statistics into requestMeta's LiveData. */
    void loadMeta(K questionId);
}
