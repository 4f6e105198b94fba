/*
 * Models the recognition service's answer as nested data. A Response holds either Result text or
 * an Error with its code and message, plus a RequestId. OneSentenceRecognizer checks for a missing
 * Response, then for an Error, before reading the text.
 */
package com.vallenix.android.speech.tencent;

import com.vallenix.android.common.data.BaseData;

/** The answer of the sentence recognition service: the text, or an error. */
public class RecognizeResult extends BaseData {
    public Response Response;

    public Response getResponse() {
        return Response;
    }

    public static class Response extends BaseData {
        public String Result;
        public Error Error;
        /**
         * RequestId has no getter; nothing shown here reads it.
         */
        public String RequestId;

        public String getResultText() {
            return Result;
        }

        public Error getError() {
            return Error;
        }
    }

    public static class Error extends BaseData {
        public String Code;
        public String Message;

        public String getCode() {
            return Code;
        }

        public String getMessage() {
            return Message;
        }
    }
}
