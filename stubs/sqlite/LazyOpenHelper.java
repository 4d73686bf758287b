// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper: what its lazy delegate is built from.
package sqlite;

import android.content.Context;

public final class LazyOpenHelper {
    public final Context context;
    public final String name;
    public final OpenHelper.Callback callback;
    public boolean writeAheadLoggingEnabled;

    public LazyOpenHelper(Context context, String name, OpenHelper.Callback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
