package unnamed;

public interface ObservableSource<T> {
    /**
     * The only method, so a lambda can implement it; the observer may accept any supertype of T.
     */
    void subscribe(tka<? super T> observer);
}
