package X;

import com.ss.android.ugc.aweme.feed.pin_tab.vm.PinTopTabViewModel;

/**
 * What the pin-top-tab snack bar shows: handed to its pop view by the page through
 * PopViewManager.inject under the key "PinTopTabSnackBarPopViewRegistry".
 */
public final class PinTopTabSnackBarRegistry {
    public final PinTopTabSnackBarHelper.Config config;
    /** The page's pin-top-tab state: whether the bar is up, and the tabs it was shown and clicked for. */
    public final PinTopTabViewModel state;
    public final PinTopTabSnackBarHelper.Callback callback;

    public PinTopTabSnackBarRegistry(PinTopTabSnackBarHelper.Config config, PinTopTabViewModel state,
                                     PinTopTabSnackBarHelper.Callback callback) {
        this.config = config;
        this.state = state;
        this.callback = callback;
    }
}
