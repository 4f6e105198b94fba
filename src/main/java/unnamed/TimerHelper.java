package unnamed;

/**
 * The timing that a sheet's presenter and the browsed solutions share.
 */
public class TimerHelper {
}
