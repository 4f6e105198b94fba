/*
 * Callback interface receiving an answer state together with a boolean result.
 */
package unnamed;

/**
 * 答案状态改变时的通知回调监听器
 */
public interface AnswerStateListener {
    void onStateChanged(AnswerStates.State answerState, boolean result);
}
