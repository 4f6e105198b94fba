/*
 * Static log entry point that forwards every argument unchanged to LogManager.log.
 */
package unnamed

object LogHelper {

    @JvmStatic
    fun log(level: Int, themis: Long, logModule: String?, logId: Int, msg: String?, th: Exception?) {
        LogManager.log(level, themis, logModule, logId, msg, th)
    }
}
