package com.dalrilor.bpen.callback;

/** The answer of a firmware version check: the newest firmware and its file, or an error. */
public interface CheckVersionCallback {
    void callback(int status, String newFirmware, String fileUrl);

    void onError(int status, String error);
}
