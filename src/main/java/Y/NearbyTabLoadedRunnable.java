package Y;

import com.ss.android.ugc.aweme.homepage.api.HomeTabService;

/**
 * Runnables with no captures, chosen by kind. Kind 1 marks the nearby tab loaded without a red dot
 * (posted by the nearby feed's fetch model when it runs off the main thread). Other kinds show
 * nothing in a built caller and do nothing.
 */
public final class NearbyTabLoadedRunnable implements Runnable {
    public final int kind;

    public NearbyTabLoadedRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            HomeTabService.INSTANCE.updateTabStatus("homepage_nearby", false, true);
        }
    }
}
