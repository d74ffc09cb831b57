/*
 * Serializable, immutable event for a completed long-press share, carrying the contact list, a
 * single contact, an aid string and a toast click callback.
 */
package com.ss.android.ugc.aweme.im.service.model;

import java.io.Serializable;
import java.util.List;

public final class LongPressRealShareCompleteEvent implements Serializable {

    public final String aid;

    public final IToastClickCallback toastClickCallback;

    public final IMContact contact;

    public final List<? extends IMContact> contacts;

    public final String getAid() {
        return this.aid;
    }

    public final IMContact getContact() {
        return this.contact;
    }

    /**
     * The raw cast exposes the stored List<? extends IMContact> as List<IMContact> without copying
     * it.
     */
    public final List<IMContact> getContactList() {
        return (List) this.contacts;
    }

    public LongPressRealShareCompleteEvent(List<? extends IMContact> paramList, IMContact paramIMContact, boolean paramBoolean, String paramString1, String paramString2, String paramString3, String paramString4, IToastClickCallback paramIToastClickCallback) {
        this.contacts = paramList;
        this.contact = paramIMContact;
        // aid comes from the fourth string argument, paramString4.
        this.aid = paramString4;
        this.toastClickCallback = paramIToastClickCallback;
    }

    public interface IToastClickCallback {
    }
}
