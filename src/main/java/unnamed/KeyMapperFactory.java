/*
 * Factories for mappers that turn a long key into another long. IdentityKeyMapperFactory returns
 * keys unchanged, and ConstantKeyMapperFactory maps every key to -1; each of these hands out one
 * shared mapper. CountingKeyMapperFactory creates a fresh CachingKeyMapper on each call, and all
 * its mappers draw ids from the factory's shared nextId counter.
 */
package unnamed;

import androidx.collection.LongSparseArray;

import androidx.annotation.NonNull;

public interface KeyMapperFactory {

    @NonNull
    KeyMapper createMapper();

    public interface KeyMapper {
        /**
         * Returns a new key given the original {@code key}.
         */
        long map(long key);
    }

    class IdentityKeyMapperFactory implements KeyMapperFactory {
        public final KeyMapper identityMapper = new KeyMapper() {
            @Override
            public long map(final long key) {
                return key;
            }
        };

        @NonNull
        @Override
        public KeyMapper createMapper() {
            return identityMapper;
        }
    }

    class ConstantKeyMapperFactory implements KeyMapperFactory {
        public final KeyMapper constantMapper = new KeyMapper() {
            @Override
            public long map(final long key) {
                // Every key collapses to -1, so all inputs become indistinguishable.
                return -1L;
            }
        };

        @NonNull
        @Override
        public KeyMapper createMapper() {
            return constantMapper;
        }
    }

    class CountingKeyMapperFactory implements KeyMapperFactory {
        /**
         * Shared by all mappers this factory creates, so ids are unique across them and not just
         * within one.
         */
        public long nextId = 0;

        @NonNull
        @Override
        public KeyMapper createMapper() {
            // Each mapper gets its own cache but the same counter. Example: mapper A maps 100 to 0
            // and 200 to 1, then mapper B maps 100 to 2.
            return new CachingKeyMapper();
        }

        public long allocateId() {
            final long result = nextId;
            nextId++;
            return result;
        }

        public class CachingKeyMapper implements KeyMapper {

            public final LongSparseArray<Long> cache;

            CachingKeyMapper() {
                this.cache = new LongSparseArray<>();
            }

            @Override
            public long map(final long key) {
                Long value = cache.get(key);
                if (value == null) {
                    // The first time a key is seen it takes the next id; later lookups of the same
                    // key return the cached id.
                    value = allocateId();
                    cache.put(key, value);
                }
                return value;
            }
        }
    }
}
