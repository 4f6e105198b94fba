package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

/** Reads a played url: local files and content as they are, http through the app's user agent. */
public final class MediaDataSourceFactory {
    private MediaDataSourceFactory() {
    }

    public static DataSource.Factory create(Context context, String url) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        return new DefaultDataSource.Factory(context, http);
    }
}
