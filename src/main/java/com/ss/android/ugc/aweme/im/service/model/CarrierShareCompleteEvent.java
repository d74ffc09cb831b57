/*
 * Serializable event describing a finished share to a list of IM contacts, with an entry method, a
 * toast click callback and two display flags that start false.
 */
package com.ss.android.ugc.aweme.im.service.model;

import com.ss.android.ugc.aweme.sharer.ui.SharePackage;

import java.io.Serializable;
import java.util.List;

public class CarrierShareCompleteEvent implements Serializable {

    public final List<IMContact> contacts;

    public String enterMethod;

    /**
     * Transient, so it is not written when the event is serialized and comes back null after
     * deserialization; the constructor never sets it.
     */
    public transient SharePackage sharePackage;

    public final IToastClickCallback toastClickCallback;

    public boolean canShowWhenCommentPanelShow = false;

    public boolean isFromSearchMore = false;

    public CarrierShareCompleteEvent(List<IMContact> paramList, IMContact paramIMContact, boolean paramBoolean, String paramString1, String paramString2, String paramString3, String paramString4, IToastClickCallback paramIToastClickCallback) {
        this.contacts = paramList;
        this.enterMethod = paramString3;
        this.toastClickCallback = paramIToastClickCallback;
    }

    public interface IToastClickCallback {
        void onClick();
    }
}
