package X;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.ss.android.ugc.aweme.feed.pin_tab.vm.PinTopTabViewModel;

/** Shows the snack bar that offers to pin a tab to the top bar. */
public final class PinTopTabSnackBarHelper {
    public static final PinTopTabSnackBarHelper INSTANCE = new PinTopTabSnackBarHelper();

    /** The tab the bar is about, its message and the text of its pin action. */
    public static final class Config {
        public final String tabId;
        public final CharSequence message;
        public final CharSequence actionText;

        public Config(String tabId, CharSequence message, CharSequence actionText) {
            this.tabId = tabId;
            this.message = message;
            this.actionText = actionText;
        }
    }

    public interface Callback {
        /** The user chose to pin the tab. */
        void onPin(String tabId);

        void onDismiss(String tabId);
    }

    private PinTopTabSnackBarHelper() {
    }

    /**
     * Shows the bar on the activity's content view and returns it. A tab the bar was already shown for
     * is not offered again: then nothing is shown and null is returned.
     */
    public Snackbar showSnackBar(Activity activity, Config config, PinTopTabViewModel state, Callback callback) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null || !state.shownTabIds.add(config.tabId)) {
            return null;
        }
        Snackbar bar = Snackbar.make(content, config.message, Snackbar.LENGTH_LONG);
        bar.setAction(config.actionText, v -> {
            state.clickedTabIds.add(config.tabId);
            if (callback != null) {
                callback.onPin(config.tabId);
            }
        });
        bar.addCallback(new BaseTransientBottomBar.BaseCallback<Snackbar>() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                state.visibilityLiveData.setValue(false);
                if (callback != null) {
                    callback.onDismiss(config.tabId);
                }
            }
        });
        state.visibilityLiveData.setValue(true);
        bar.show();
        return bar;
    }
}
