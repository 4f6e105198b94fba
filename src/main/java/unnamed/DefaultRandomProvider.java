package unnamed;

import kotlin.random.Random;

public class DefaultRandomProvider extends RandomProviderBase {
    @Override
    public Random createRandom() {
        // Every call returns a new RandomImpl; nothing is shared between calls.
        return new RandomImpl();
    }
}
