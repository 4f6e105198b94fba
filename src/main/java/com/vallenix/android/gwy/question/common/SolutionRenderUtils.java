package com.vallenix.android.gwy.question.common;

import com.vallenix.android.business.question.data.UserAnswer;

/**
 * What solution pages show by default.
 */
public final class SolutionRenderUtils {

    /** The answer of a question the user did not answer. */
    public static final UserAnswer DEFAULT_USER_ANSWER = new UserAnswer();
}
