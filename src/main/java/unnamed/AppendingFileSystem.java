/*
 * Supplies OkHttp with a file system that forwards every operation to FileSystem.SYSTEM except
 * appendingSink. appendingSink opens its own append-mode stream, creating missing parent
 * directories before a single retry.
 */
package unnamed;

import com.blankj.utilcode.util.CloseUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.internal.io.FileSystem;

import okio.Buffer;
import okio.Sink;
import okio.Source;
import okio.Timeout;

public class AppendingFileSystem implements FileSystem {
    @Override
    public Source source(File file) throws FileNotFoundException {
        return FileSystem.SYSTEM.source(file);
    }

    @Override
    public Sink sink(File file) throws FileNotFoundException {
        return FileSystem.SYSTEM.sink(file);
    }

    public final Sink openAppendingSink(File file) throws FileNotFoundException {
        // Append mode keeps the existing bytes, and new writes land after the current end of the
        // file.
        final FileOutputStream st = new FileOutputStream(file, true);
        // A fresh okio Timeout has no deadline, and this sink only hands it out without checking
        // it.
        final Timeout timeout = new Timeout();
        return new Sink() {
            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                // Moves byteCount bytes out of the buffer into the stream, so they are consumed
                // from source.
                source.writeTo(st, byteCount);
            }

            @Override
            public void flush() throws IOException {
                // Failures while flushing are swallowed, so callers never see a flush error from
                // this sink.
                try {
                    st.flush();
                } catch (Exception ignore) {
                }
            }

            @Override
            public Timeout timeout() {
                return timeout;
            }

            @Override
            public void close() throws IOException {
                // Close errors are ignored as well.
                CloseUtils.closeIOQuietly((st));
            }

            @Override
            public String toString() {
                return "sink(" + st + ")";
            }
        };
    }

    @Override
    public Sink appendingSink(File file) throws FileNotFoundException {
        // On a first FileNotFoundException the parent directories are created and the open is
        // tried once more; a second failure propagates to the caller.
        try {
            return openAppendingSink(file);
        } catch (FileNotFoundException e) {
            file.getParentFile().mkdirs();
            return openAppendingSink(file);
        }
    }

    @Override
    public void delete(File file) throws IOException {
        FileSystem.SYSTEM.delete(file);
    }

    @Override
    public long size(File file) {
        return FileSystem.SYSTEM.size(file);
    }

    @Override
    public void rename(File from, File to) throws IOException {
        FileSystem.SYSTEM.rename(from, to);
    }

    @Override
    public boolean exists(File file) {
        return FileSystem.SYSTEM.exists(file);
    }

    @Override
    public void deleteContents(File file) throws IOException {
        FileSystem.SYSTEM.deleteContents(file);
    }
}
