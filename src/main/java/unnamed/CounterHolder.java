package unnamed;

/** Holds the count that ComponentUtils.adjustCounter moves up or down. */
public interface CounterHolder {
    int getCount();

    void setCount(int count);
}
