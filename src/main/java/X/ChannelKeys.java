package X;

import android.content.Context;

import com.bytedance.ies.ugc.appcontext.AppContextManager;

/** What the push channels share: the application context they resolve their ids and settings with. */
public final class ChannelKeys {
    public static Context appContext = AppContextManager.getApplicationContext();

    private ChannelKeys() {
    }
}
