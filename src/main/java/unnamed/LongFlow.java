package unnamed;

public final class LongFlow implements FlowReceiver<Long> {
    @Override
    public Object collect(FlowCollector<? super Long> collector, Continuation<? super Unit> continuation) {
        return null;
    }
}
