/*
 * Links a frame to its caller's frame and to the stack trace element for that frame.
 */
package unnamed;

public interface StackFrame {
    StackFrame getCallerFrame();

    StackTraceElement getStackTraceElement();
}
