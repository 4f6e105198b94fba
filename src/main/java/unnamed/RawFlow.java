package unnamed;

public final class RawFlow implements FlowReceiver {
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return null;
    }
}
