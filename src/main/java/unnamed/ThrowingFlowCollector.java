package unnamed;

public final class ThrowingFlowCollector implements xtb<Object> {

    public Throwable exception;

    @Override
    public Object emit(Object value, vva<? super kta> continuation) {
        try {
            // Every emit rethrows the stored exception unchecked. If the field is null, "throw"
            // raises a NullPointerException instead.
            throw this.exception;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
