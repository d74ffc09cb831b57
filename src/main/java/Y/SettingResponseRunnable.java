package Y;

import com.ss.android.ugc.aweme.bizmodule.diamond.api.NearbySettingResponse;

/**
 * The preload of a nearby settings response's preloadTimors (kind 8), run two seconds after the
 * response. What is preloaded for them is in no file, so it does nothing.
 */
public class SettingResponseRunnable implements Runnable {
    public final NearbySettingResponse response;
    public final int kind;

    public SettingResponseRunnable(NearbySettingResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
