package unnamed;

import kotlin.random.FallbackThreadLocalRandom;

import kotlin.random.Random;

public class DefaultRandomProvider extends RandomProviderBase {
    @Override
    public Random createRandom() {
        // Every call returns a new FallbackThreadLocalRandom; nothing is shared between calls.
        return new FallbackThreadLocalRandom();
    }
}
