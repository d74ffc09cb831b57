/*
 * Holds the nearby skylight view model and declares an empty nested ViewWidthWrapper type.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight;

import com.ss.android.ugc.aweme.bizmodule.fullfeed.skylight.viewmodel.NearbySkylightViewModel;

public final class NearbySkyLightEnterManager {
    public NearbySkylightViewModel skylightViewModel;

    public static final class ViewWidthWrapper {
    }
}
