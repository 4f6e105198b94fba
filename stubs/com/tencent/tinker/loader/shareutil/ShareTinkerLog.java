// Stand-in for Tinker's ShareTinkerLog (com.tencent.tinker.loader.shareutil), which the served
// Tinker 1.9.14 does not have yet: hands each call on to that version's TinkerLog.
package com.tencent.tinker.loader.shareutil;

import com.tencent.tinker.lib.util.TinkerLog;

public class ShareTinkerLog {
    public static void i(String tag, String message, Object... args) {
        TinkerLog.i(tag, message, args);
    }

    public static void w(String tag, String message, Object... args) {
        TinkerLog.w(tag, message, args);
    }
}
