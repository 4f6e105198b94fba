/*
 * Global mutable switches for debug and trace behaviour, both off unless set.
 */
package unnamed;

public class DebugFlags {

    public static boolean debugEnabled = false;

    public static boolean traceEnabled = false;

}
