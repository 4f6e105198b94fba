package unnamed;

/** The analytics event of a banner (EventBuilder): its properties, tracked on exposure or click. */
public class BannerEvent extends EventBuilder {
}
