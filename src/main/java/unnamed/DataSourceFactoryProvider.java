package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

/** Where a player reads a media url from: files, assets, content and http(s) alike. */
public final class DataSourceFactoryProvider {

    public static DataSource.Factory create(Context context, String mediaUrl) {
        return new DefaultDataSource.Factory(context);
    }

    private DataSourceFactoryProvider() {
    }
}
