package unnamed;

import io.reactivex.functions.Function;

/** Maps a response to what the list shows. */
public interface ResponseMapper<T, R> extends Function<T, R> {
}
