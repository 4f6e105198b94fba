package com.vallenix.android.business.vip.exception;

/** No member configuration stands for the asked member type or course. */
public class MemberConfigNotFoundException extends RuntimeException {
    public MemberConfigNotFoundException(String message) {
        super(message);
    }
}
