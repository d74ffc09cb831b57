package app.model;

import android.os.Trace;

/** Writes an instant trace mark (begin and end at once) under the given name. */
public final class Tracer {
    private Tracer() {
    }

    public static void log(String name) {
        Trace.beginSection(name);
        Trace.endSection();
    }
}
