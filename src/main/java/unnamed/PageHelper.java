package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

/**
 * The lecture store of a sale page that is not a lecture detail: it loads the lecture for sale,
 * so that a purchase made on the page can refresh it.
 */
public class PageHelper extends LectureStore {

    public PageHelper(String kePrefix, long lectureId) {
        super(kePrefix, lectureId);
    }

    public static class Builder extends LectureStore.Builder {

        public Builder(String kePrefix, long lectureId) {
            super(kePrefix, lectureId);
        }

        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return modelClass.cast(new PageHelper(kePrefix, lectureId));
        }
    }
}
