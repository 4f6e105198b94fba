package unnamed;

/**
 * The kinds of API service RetrofitManager builds: 0 calls on the caller's thread, 1 on the IO
 * scheduler, 2 on the IO scheduler with results on the main thread.
 */
public class ServiceTypes {
    public static final int PLAIN = 0;
    public static final int IO = 1;
    public static final int IO_TO_MAIN = 2;

    public static boolean isValid(int type) {
        return type >= PLAIN && type <= IO_TO_MAIN;
    }
}
