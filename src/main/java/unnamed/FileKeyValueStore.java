/*
 * Persists string pairs as a Java properties file named kv.properties inside the given folder.
 * open loads the file once. Each put or remove updates memory and rewrites the whole file under
 * the same lock, so no reader sees a change applied in memory before its save has started.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

/**
 * String values kept by key in a file of a folder: read once when opened, written back on each
 * change.
 */
public final class FileKeyValueStore {
    public final File file;
    public final Properties values = new Properties();

    private FileKeyValueStore(File file) {
        this.file = file;
    }

    public static FileKeyValueStore open(File directory) {
        FileKeyValueStore store = new FileKeyValueStore(new File(directory, "kv.properties"));
        if (store.file.exists()) {
            try (InputStream in = new FileInputStream(store.file)) {
                store.values.load(in);
            } catch (IOException e) {
                // An unreadable file starts the store empty, dropping any pairs loaded before the
                // error.
                store.values.clear();
            }
        }
        return store;
    }

    public synchronized String getString(String key, String defaultValue) {
        return values.getProperty(key, defaultValue);
    }

    public synchronized void putString(String key, String value) {
        values.setProperty(key, value);
        save();
    }

    public synchronized void remove(String key) {
        values.remove(key);
        save();
    }

    private void save() {
        // Creates the folder on first write, since open does not. A failed write reaches the
        // putString or remove caller as UncheckedIOException, after memory has already changed.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
