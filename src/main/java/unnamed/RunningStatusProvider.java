package unnamed;

/**
 * What an exercise or solution graph hands out about the exam it runs under. The graphs that run
 * under no exam give the Default; the others build theirs.
 */
public interface RunningStatusProvider {

    class Default implements RunningStatusProvider {
    }

    class Builder implements RunningStatusProvider {
    }

    class RunningStatusBuilder implements RunningStatusProvider {
    }
}
