package unnamed;

/** Lets the page handle a popup's link itself; true when it did. */
public interface HomePopupInterceptor {
    boolean intercept(String url);
}
