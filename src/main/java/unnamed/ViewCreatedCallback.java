package unnamed;

/** Hears that a page made its view: the page's launcher and the view. */
public interface ViewCreatedCallback<A, B> {
    void accept(A a, B b);
}
