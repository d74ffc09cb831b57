/*
 * Lazily creates one shared instance with double-checked locking. The volatile field lets threads
 * that skip the lock see a fully constructed object. The lock on the class object stops two
 * threads from both constructing one.
 */
package com.ss.android.ugc.aweme.collect;

import com.ss.android.ugc.aweme.profile.ui.subtab.IProfileCollectSubTabCreator;

public final class GroupbuyListTabCollect implements IProfileCollectSubTabCreator {
    public static volatile GroupbuyListTabCollect instance;

    public static GroupbuyListTabCollect getInstance() {
        if (instance == null) {
            synchronized (GroupbuyListTabCollect.class) {
                if (instance == null) {
                    instance = new GroupbuyListTabCollect();
                }
            }
        }
        return instance;
    }
}
