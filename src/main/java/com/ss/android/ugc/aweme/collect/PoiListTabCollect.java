/*
 * Lazy singleton using double-checked locking. The first null test avoids locking once the
 * instance exists, and the second test inside the lock keeps racing threads from creating a second
 * instance.
 */
package com.ss.android.ugc.aweme.collect;

import com.ss.android.ugc.aweme.profile.ui.subtab.IProfileCollectSubTabCreator;

public final class PoiListTabCollect implements IProfileCollectSubTabCreator {
    public static volatile PoiListTabCollect instance;

    public static PoiListTabCollect getInstance() {
        if (instance == null) {
            synchronized (PoiListTabCollect.class) {
                if (instance == null) {
                    instance = new PoiListTabCollect();
                }
            }
        }
        return instance;
    }
}
