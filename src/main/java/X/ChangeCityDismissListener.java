/*
 * Clears the panel's city-dialog-shown flag when the change-city dialog is dismissed.
 */
package X;

import android.content.DialogInterface;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;

/** The change-city dialog's dismissal: the panel no longer shows the dialog. */
public class ChangeCityDismissListener implements DialogInterface.OnDismissListener {
    public final StaggeredNearbyFeedFragmentPanel panel;
    public final MonitorEvent clickMonitor;

    public ChangeCityDismissListener(StaggeredNearbyFeedFragmentPanel panel, MonitorEvent clickMonitor) {
        this.panel = panel;
        this.clickMonitor = clickMonitor;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs on any dismissal, whatever closed the dialog, so the flag is reset on every path
        // out of it.
        panel.cityDialogShown = false;
    }
}
