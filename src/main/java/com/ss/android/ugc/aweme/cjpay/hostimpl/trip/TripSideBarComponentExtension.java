/*
 * Registers a side bar cell component for the cj_trip_component business type, gives no entrance
 * component class, and exposes one shared instance.
 */
package com.ss.android.ugc.aweme.cjpay.hostimpl.trip;

import com.ss.android.ugc.aweme.sidebar.ISideBarComponentConfigExtension;
import com.ss.android.ugc.aweme.sidebar.component.BaseSideBarCellComponent;
import com.ss.android.ugc.aweme.sidebar.component.BaseSideBarEntranceComponent;

public final class TripSideBarComponentExtension implements ISideBarComponentConfigExtension {
    public static volatile TripSideBarComponentExtension instance;

    @Override
    public final Class<? extends BaseSideBarEntranceComponent> getEntranceComponentClass() {
        return null;
    }

    @Override
    public final String[] getBusinessTypes() {
        return new String[]{"cj_trip_component"};
    }

    @Override
    public final Class<? extends BaseSideBarCellComponent> getCellComponentClass() {
        return HostTripSideBarComponent.class;
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * instance, and the second check inside the lock stops two threads that both saw null from
     * creating two instances.
     */
    public static TripSideBarComponentExtension getInstance() {
        if (instance == null) {
            synchronized (TripSideBarComponentExtension.class) {
                if (instance == null) {
                    instance = new TripSideBarComponentExtension();
                }
            }
        }
        return instance;
    }
}
