/*
 * Glide model loader that treats each model as its own data. buildLoadData wraps the model in a
 * DirectFetcher keyed by an ObjectKey, and the fetcher hands that same object straight to the
 * callback without doing any I/O. Factory returns the shared loader so Glide can use it for any
 * model type; none of the classes keeps state beyond the wrapped model.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public class DirectModelLoader<Model> implements ModelLoader<Model, Model> {

    /**
     * One instance serves every Model type because the loader keeps no per-type state; getInstance
     * only casts it.
     */
    public static final DirectModelLoader<?> instance = new DirectModelLoader<>();

    @Deprecated
    public DirectModelLoader() {
    }

    public static <T> DirectModelLoader<T> getInstance() {
        return (DirectModelLoader<T>) instance;
    }

    // Builds load data that hands the model itself back as the data
    @Override
    public ModelLoader.LoadData<Model> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // ObjectKey compares through the model's equals and hashCode, so equal models share cache
        // entries.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new DirectFetcher(model));
    }

    // Every model is handled
    @Override
    public boolean handles(@NonNull Model model) {
        // Accepting every model means Glide may route any model registered for this loader here.
        return true;
    }

    public static class DirectFetcher<Model> implements DataFetcher<Model> {
        public final Model model;

        public DirectFetcher(Model model) {
            this.model = model;
        }

        // Delivers the model to the callback as loaded data
        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Model> callback) {
            // Completes synchronously on the calling thread and ignores priority.
            callback.onDataReady(this.model);
        }

        /**
         * Nothing is opened by loadData, so there is nothing to release.
         */
        @Override
        public void cleanup() {
        }

        /**
         * The load finishes inside loadData, so there is no work left to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // Reports the runtime class of the model; a String model reports String.class.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory<Model> implements ModelLoaderFactory<Model, Model> {
        public static final Factory<?> instance = new Factory<>();

        @Deprecated
        public Factory() {
        }

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) instance;
        }

        @Override
        @NonNull
        public ModelLoader<Model, Model> build(@NonNull MultiModelLoaderFactory multiFactory) {
            // Every build call returns the same shared loader.
            return DirectModelLoader.getInstance();
        }

        @Override
        public void teardown() {
        }
    }
}
