package unnamed;

/** How a request ended: 1 when it succeeded, 2 when it failed. */
public class RequestProcess {
    public static final int SUCCESS = 1;
    public static final int FAILED = 2;

    public final int resultCode;

    public RequestProcess(int resultCode) {
        this.resultCode = resultCode;
    }

    public int resultCode() {
        return resultCode;
    }
}
