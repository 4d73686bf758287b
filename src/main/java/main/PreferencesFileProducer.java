package main;

import android.content.Context;

import java.io.File;

/** Gives the file of a named preferences store under the app's files. */
public final class PreferencesFileProducer implements kotlin.jvm.functions.Function0<Object> {
    public final Context context;
    public final String fileName;

    public PreferencesFileProducer(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public Object invoke() {
        return new File(new File(context.getFilesDir(), "datastore"), fileName);
    }
}
