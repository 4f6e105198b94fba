package unnamed;

import java.util.List;

/** How a PagedLoader's loadData hands back one page, or why it failed. */
public interface PageCallback<T> {

    void onSuccess(List<T> data);

    void onFailure(Throwable error);
}
