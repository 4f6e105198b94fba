/*
 * Maps a position, together with its data, to a non-negative index.
 */
package unnamed;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public interface IndexMapper<T> {

    @IntRange(from = 0)
    int mapIndex(int index, @NonNull T data);
}
