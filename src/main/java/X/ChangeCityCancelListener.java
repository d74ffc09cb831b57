package X;

import android.content.DialogInterface;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;

/** The change-city dialog's cancel button: sends the dialog's click monitor and keeps the city. */
public class ChangeCityCancelListener implements DialogInterface.OnClickListener {
    public final StaggeredNearbyFeedFragmentPanel panel;
    public final MonitorEvent clickMonitor;

    public ChangeCityCancelListener(StaggeredNearbyFeedFragmentPanel panel, MonitorEvent clickMonitor) {
        this.panel = panel;
        this.clickMonitor = clickMonitor;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickMonitor.send();
    }
}
