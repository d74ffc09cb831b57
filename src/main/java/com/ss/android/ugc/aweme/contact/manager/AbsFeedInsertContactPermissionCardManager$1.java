/*
 * Singleton observer for the contact permission state. When the observed value is true, it posts a
 * ContactPermissionEvent on the event bus and then calls ContactSyncHelper.sync for every id in
 * ContactIdList.ids.
 */
package com.ss.android.ugc.aweme.contact.manager;

import shared.ContactPermissionEvent;
import shared.ContactSyncHelper;
import shared.ContactIdList;
import shared.ContactSyncManager;

import com.ss.android.ugc.aweme.compat.nullable.Observer;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;

import java.util.Iterator;

public final class AbsFeedInsertContactPermissionCardManager$1<T> implements Observer {
    public static final AbsFeedInsertContactPermissionCardManager$1<Object> INSTANCE = new AbsFeedInsertContactPermissionCardManager$1<>();

    @Override
    public final void onChanged(final Object obj) {
        // The value is cast to Boolean, so only a true value acts; false does nothing.
        if (((Boolean) obj).booleanValue()) {
            EventBusWrapper.post(new ContactPermissionEvent(0, null, 6));
            ContactSyncManager.INSTANCE.getClass();
            // Ids are synced one at a time, in the list's iteration order, after the event has
            // been posted.
            Iterator<String> it = ContactIdList.ids.iterator();
            while (it.hasNext()) {
                ContactSyncHelper.sync(it.next());
            }
        }
    }
}
