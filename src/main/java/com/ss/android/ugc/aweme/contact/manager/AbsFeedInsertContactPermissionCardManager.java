/*
 * Each subclass instance, when built, registers the shared singleton observer with the contact
 * permission service, passing null as the first argument.
 */
package com.ss.android.ugc.aweme.contact.manager;

import com.ss.android.ugc.aweme.contact.api.ContactService;

public abstract class AbsFeedInsertContactPermissionCardManager {
    public AbsFeedInsertContactPermissionCardManager() {
        ContactService.INSTANCE.getPermissionService().observePermission(null, AbsFeedInsertContactPermissionCardManager$1.INSTANCE);
    }
}
