package X;

import android.content.DialogInterface;

import com.ss.android.ugc.aweme.feed.model.NearbyCities;
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType;
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

/**
 * The change-city dialog's confirm button: sends the dialog's click monitor and switches the nearby
 * feed to the located city, posting the same city events as the panel does for a city change.
 */
public class ChangeCityConfirmListener implements DialogInterface.OnClickListener {
    public final StaggeredNearbyFeedFragmentPanel panel;
    public final MonitorEvent clickMonitor;
    public final NearbyCities.CityBean city;

    public ChangeCityConfirmListener(StaggeredNearbyFeedFragmentPanel panel, MonitorEvent clickMonitor, NearbyCities.CityBean city) {
        this.panel = panel;
        this.clickMonitor = clickMonitor;
        this.city = city;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        clickMonitor.send();
        NearbyCityCache.setCurrentCity(city);
        EventBusWrapper.post(new CityNameEvent(city));
        EventBusWrapper.post(new CityChangeEvent(city, true, NearbyPageType.TAB_NEARBY, false));
    }
}
