package X;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

/**
 * The banner of the nearby page's header, held in a view stub. It keeps whether the header is
 * attached, whether auto switching is on and the data last given; the stub's banner layout is in no
 * file, so layoutView stays null.
 */
public class NearbyBannerController {
    public final Context context;
    public final ViewStub stub;
    public boolean isAttached;
    public boolean autoSwitchEnabled;
    public NearbyBannerData data;
    public View layoutView;

    public NearbyBannerController(Context context, ViewStub stub) {
        this.context = context;
        this.stub = stub;
    }

    public void setAutoSwitchEnabled(boolean enabled) {
        this.autoSwitchEnabled = enabled;
    }

    public void setData(NearbyBannerData data) {
        this.data = data;
    }
}
