package unnamed;

/** A share action of the community type, for one content of the app (its type and id). */
public class TypedShareAction extends ShareAction {
    public static final int TYPE_COMMUNITY = 6;
    public final long contentType;
    public final String contentId;

    public TypedShareAction(Callback callback, long contentType, String contentId) {
        super(callback, TYPE_COMMUNITY);
        this.contentType = contentType;
        this.contentId = contentId;
    }
}
