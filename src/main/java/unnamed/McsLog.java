/*
 * Static switches for debug logging: debug and error messages go to the Android log with the
 * shared prefix and separator prepended. Each kind is gated by its own flag and by the master
 * enabled flag.
 */
package unnamed;

import android.util.Log;

/**
 * 调试日志控制工具
 */
public class McsLog {

    /** 统一日志前缀  */
    public static String prefix = "MCS";

    /** DEBUG信息开关*/
    public static boolean debugEnabled = true;

    /** ERROR信息开关*/
    public static boolean errorEnabled = true;

    /**
     * 前缀和日志内容之间的分隔符
     */
    public static String separator = "-->";

    /** 是否打印日志 */
    public static boolean enabled = true;

    /**
     * 打印调试日志
     * @param message 日志内容
     */
    public static void logDebug(String message) {
        if(debugEnabled && enabled) {
            // Debug and plain error output use a fixed tag, and the configurable prefix appears
            // only in the message, e.g. "MCS-->started".
            Log.d("mcssdk---", prefix + separator + message);
        }
    }

    /**
     * 打印错误信息的日志
     * @param message 错误消息
     */
    public static void logError(String message) {
        if(errorEnabled && enabled) {
            Log.e("mcssdk---", prefix + separator + message);
        }
    }

    /**
     * 打印错误信息日志
     * @param tag 自定义的Tag
     * @param message 错误消息
     */
    public static void logErrorWithTag(String tag, String message) {
        if(errorEnabled && enabled) {
            // The custom tag replaces the fixed one, but the prefix and separator are still
            // prepended to the message.
            Log.e(tag, prefix + separator + message);
        }
    }

    /**
     * 设置日志开关
     */
    public static void setEnabled(boolean enabled) {
        // Sets all three flags together, so a later setEnabled(true) also turns back on debug or
        // error output that was switched off on its own.
        McsLog.enabled = enabled;
        McsLog.debugEnabled = enabled;
        McsLog.errorEnabled = enabled;
    }

}
