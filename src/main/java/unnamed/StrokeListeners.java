/*
 * Stroke hooks with no behaviour: both predicates accept every stroke, and the pen down, up and
 * cancel handlers and the pressure handlers ignore their arguments and return.
 */
package unnamed;

public final class StrokeListeners {


    /**
     * Returns true for any component, including null.
     */
    public static boolean isEnabled(StrokeContract.PenStroke component) {
        return true;
    }

    public static boolean isStrokeValid(StrokeContract.PenStroke component) {
        return true;
    }

    public static void onPenDown(StrokeContract.PenStroke penStroke) {

    }

    public static void onPenUp(StrokeContract.PenStroke penStroke) {

    }

    public static void onPenCancel(StrokeContract.PenStroke penStroke) {

    }

    public static void onPressureStart(StrokeContract.PenStroke penStroke, float pressure) {

    }

    public static void onPressureChange(StrokeContract.PenStroke penStroke, float pressure) {

    }

    public static void onPressureEnd(StrokeContract.PenStroke penStroke, float pressure) {

    }

}
