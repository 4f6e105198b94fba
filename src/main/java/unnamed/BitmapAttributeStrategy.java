/*
 * Caches bitmaps in an LRU structure keyed by exact width, height and config. put and get both
 * build their key through the pooled KeyPool, so a lookup matches only a bitmap of identical
 * dimensions and config. removeLast evicts from the cache's end. The describe methods, toString
 * and Key all render the same "[WxH], config" form.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.VisibleForTesting;

public class BitmapAttributeStrategy implements SizeStrategy {
    public final KeyPool keyPool = new KeyPool();
    public final LruCache<Key, Bitmap> cache = new LruCache<>();

    @Override
    public void put(Bitmap bitmap) {
        final Key key = keyPool.obtainKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        cache.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        // The lookup builds its probe key the same way put does, so equality of the three fields
        // decides the match.
        final Key key = keyPool.obtainKey(width, height, config);

        return cache.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return cache.removeLast();
    }

    @Override
    public int getByteSize(Bitmap bitmap) {
        return BitmapUtils.getByteSize(bitmap);
    }

    @Override
    public String describeBitmap(Bitmap bitmap) {
        return formatBitmapKey(bitmap);
    }

    @Override
    public String describeSize(int width, int height, Bitmap.Config config) {
        return formatKey(width, height, config);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + cache;
    }

    public static String formatBitmapKey(Bitmap bitmap) {
        return formatKey(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    public static String formatKey(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }

    @VisibleForTesting
    public static class KeyPool extends ObjectPool<Key> {

        public Key obtainKey(int width, int height, Bitmap.Config config) {
            Key result = obtain();
            // All three fields are overwritten, so a reused key carries nothing from its previous
            // use.
            result.set(width, height, config);

            return result;
        }

        @Override
        public Key create() {
            return new Key(this);
        }
    }

    @VisibleForTesting
    public static class Key implements Poolable {
        public final KeyPool pool;
        public int width;
        public int height;
        public Bitmap.Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(Object o) {
            if (o instanceof Key) {
                Key other = (Key) o;

                // Config is compared by reference, which for the platform's enum constants is
                // value equality.
                return width == other.width && height == other.height && config == other.config;
            }

            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: 100x200 with a null config gives 31*100+200 = 3300, then 31*3300+0 =
            // 102300.
            int result = width;
            result = 31 * result + height;
            result = 31 * result + (config != null ? config.hashCode() : 0);

            return result;
        }

        @Override
        public String toString() {
            return formatKey(width, height, config);
        }

        @Override
        public void recycle() {
            // Returns this key to the pool that created it, for later obtainKey calls.
            pool.offer(this);
        }
    }
}
