package unnamed;

/** The log module of the smart pen. */
public final class SmartpenLog {
    public static final Module module = new Module("smartpen");

    private SmartpenLog() {
    }

    public static final class Module {
        public final String name;

        Module(String name) {
            this.name = name;
        }
    }
}
