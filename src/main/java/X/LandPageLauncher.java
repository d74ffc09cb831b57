package X;

import android.content.Context;

/** Opens ad landing pages from a context. */
public class LandPageLauncher {
    public final Context context;

    public LandPageLauncher(Context context) {
        this.context = context;
    }
}
