package unnamed;

/**
 * Each constant is a distinct instance, created once when the class loads.
 */
public final class ChannelStates {
    public static final zxb EMPTY = new zxb("EMPTY");

    public static final zxb OFFER_SUCCESS = new zxb("OFFER_SUCCESS");

    public static final zxb OFFER_FAILED = new zxb("OFFER_FAILED");

    public static final zxb POLL_FAILED = new zxb("POLL_FAILED");

    public static final zxb ENQUEUE_FAILED = new zxb("ENQUEUE_FAILED");

    public static final zxb ON_CLOSE_HANDLER_INVOKED = new zxb("ON_CLOSE_HANDLER_INVOKED");
}
