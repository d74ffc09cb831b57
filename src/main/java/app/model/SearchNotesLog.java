package app.model;

import bytekn.foundation.logger.Log;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public abstract class SearchNotesLog {
    public static final void log(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        Log.INSTANCE.d("SearchVideoNotes", str);
    }
}
