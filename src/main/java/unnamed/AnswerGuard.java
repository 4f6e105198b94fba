package unnamed;

/**
 * Stands before the answers of an exercise: while an interceptor is set, it may turn an answer
 * attempt away.
 */
public class AnswerGuard {
    public Interceptor interceptor;

    /** null lets every answer through. */
    public void setInterceptor(Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    public interface Interceptor {
        /** True to turn the attempt on this question away. */
        boolean intercept(long questionId);
    }
}
