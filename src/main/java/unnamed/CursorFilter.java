/*
 * Android Filter that hands the query and cursor handling to a CursorFilterClient.
 * performFiltering runs the client's query and wraps the resulting cursor with its row count.
 * publishResults then gives that cursor back to the client through changeCursor.
 */
package unnamed;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {
    public CursorFilterClient callback;

    public CursorFilter(CursorFilterClient client) {
        callback = client;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        return callback.convertToString((Cursor) resultValue);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        Cursor cursor = callback.runQuery(constraint);

        FilterResults results = new FilterResults();
        // A null cursor is reported as zero results with null values.
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = callback.getCursor();

        // The cursor is swapped only when the query produced a new, non-null cursor. A null result
        // or the same cursor instance leaves the current one in place.
        if (results.values != null && results.values != oldCursor) {
            callback.changeCursor((Cursor) results.values);
        }
    }

    /**
     * Callbacks the filter needs: run a query, read and replace the current cursor, and turn a
     * cursor row into display text.
     */
    public interface CursorFilterClient {
        CharSequence convertToString(Cursor cursor);
        Cursor runQuery(CharSequence constraint);
        Cursor getCursor();
        void changeCursor(Cursor cursor);
    }
}
