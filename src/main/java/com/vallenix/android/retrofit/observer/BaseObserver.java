package com.vallenix.android.retrofit.observer;

import android.util.Log;

import java.io.IOException;

import unnamed.ToastHelper;

/**
 * Observer of one API call, as BaseApiObserver.
 */
public class BaseObserver<T> extends BaseApiObserver<T> {
    public BaseObserver() {
    }

    public BaseObserver(Object owner) {
        super(owner);
    }

    /** The text to show for a failed call: the error's own message, else its code. */
    public static String getErrorMessage(int code, Throwable e) {
        return e != null && e.getMessage() != null ? e.getMessage() : String.valueOf(code);
    }

    /**
     * Tells the user of the failures every call shares (no network, a lost sign-in) and returns
     * true for them; any other failure is left to the caller.
     */
    public static boolean handleError(int code, Throwable e) {
        if (e instanceof IOException) {
            ToastHelper.show("网络连接失败，请检查网络");
            return true;
        }
        if (code == 401) {
            ToastHelper.show("登录已过期，请重新登录");
            return true;
        }
        return false;
    }

    /** Tells the user of a failed call: the shared message when there is one, else the given text. */
    public static void showError(int code, Throwable e, String fallback) {
        if (!handleError(code, e)) {
            ToastHelper.show(fallback);
        }
    }

    /** Logs a failed call that no screen handles. */
    public static void reportError(int code, Throwable e) {
        Log.w("BaseObserver", "call failed: " + code, e);
    }
}
