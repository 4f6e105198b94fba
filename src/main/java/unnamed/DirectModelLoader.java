package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Pass-through loader: the model itself is the loaded data. Holding no state, one shared object
 * serves every Model type through an unchecked cast.
 */
public class DirectModelLoader<Model> implements ml0<Model, Model> {

    public static final DirectModelLoader<?> instance = new DirectModelLoader<>();

    @Deprecated
    public DirectModelLoader() {
    }

    public static <T> DirectModelLoader<T> getInstance() {
        return (DirectModelLoader<T>) instance;
    }

    // Builds load data that hands the model itself back as the data
    @Override
    public ml0.a<Model> b(@NonNull Model model, int width, int height, @NonNull fi0 options) {
        // Width, height and options are ignored; the key is built from the model alone.
        return new ml0.a<>(new jq0(model), new DirectFetcher(model));
    }

    // Every model is handled
    @Override
    public boolean a(@NonNull Model model) {
        return true;
    }

    public static class DirectFetcher<Model> implements mi0<Model> {
        public final Model model;

        public DirectFetcher(Model model) {
            this.model = model;
        }

        // Delivers the model to the callback as loaded data
        @Override
        public void d(@NonNull Priority priority, @NonNull mi0.a<? super Model> callback) {
            // The model is handed to the callback straight away, on the calling thread.
            callback.e(this.model);
        }

        /**
         * Nothing is held or pending, so cleanup and cancel do nothing.
         */
        @Override
        public void a() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Model> getDataClass() {
            // The model's runtime class, which may be a subclass of Model.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        @NonNull
        public DataSource c() {
            return DataSource.LOCAL;
        }
    }

    public static class Factory<Model> implements nl0<Model, Model> {
        public static final Factory<?> instance = new Factory<>();

        @Deprecated
        public Factory() {
        }

        public static <T> Factory<T> getInstance() {
            return (Factory<T>) instance;
        }

        @Override
        @NonNull
        public ml0<Model, Model> c(ql0 multiFactory) {
            // Always the shared loader; multiFactory is not used.
            return DirectModelLoader.getInstance();
        }

        @Override
        public void a() {
        }
    }
}
