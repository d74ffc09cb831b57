/*
 * Shared state for a share dialog: Boolean LiveData flags for dismissal, load finish, outside
 * clicks, panel display, scrolling and panel visibility, plus three lists of the action keys,
 * message items and IM contacts that have been shown. The add methods append each entry at most
 * once, so the lists behave as ordered sets. addVisibleItems also writes list sizes to the crash
 * log on each call. The LiveData flags start with no value.
 */
package com.ss.android.ugc.aweme.shareplatform.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.aweme.sharePlatformApi.ChannelKey;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.ChannelModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.List;

public final class ShareDialogViewModel extends ViewModel {
    public final MutableLiveData<Boolean> dialogDismiss = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadFinish = new MutableLiveData<>();
    public final MutableLiveData<Boolean> outSideClickState = new MutableLiveData<>();
    public final MutableLiveData<Boolean> panelShown = new MutableLiveData<>();
    public final MutableLiveData<Boolean> scrolled = new MutableLiveData<>();
    public final MutableLiveData<Boolean> sharePanelVisible = new MutableLiveData<>();
    public final List<String> visibleActionKeys = new ArrayList<>();
    public final List<IMContact> visibleIMContacts = new ArrayList<>();
    public final List<String> visibleMsgItems = new ArrayList<>();

    /**
     * Returns the same instance each time, so observers and writers share one flag.
     */
    public final MutableLiveData<Boolean> getDialogDismiss() {
        MutableLiveData<Boolean> mutableLiveData = this.dialogDismiss;
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> getOutSideClickState() {
        MutableLiveData<Boolean> mutableLiveData = this.outSideClickState;
        return mutableLiveData;
    }

    public final MutableLiveData<Boolean> getScrolled() {
        MutableLiveData<Boolean> mutableLiveData = this.scrolled;
        return mutableLiveData;
    }

    public final void setHasClickAction(boolean hasClickAction) {
    }

    public final void addVisibleItems(ChannelModel channelModel) {
        // A null model skips the add but still logs the sizes below.
        if (channelModel != null) {
            StringBuilder keyLog = StringBuilderCache.get();
            keyLog.append("setVisibleActions model key ");
            // The key is logged before the duplicate check, so repeated channels are logged too.
            keyLog.append(channelModel.getKey().getValue());
            String keyMessage = StringBuilderCache.release(keyLog);
            CrashlyticsWrapper.log("ShareDialogViewModel", keyMessage);
            // IMFriend is never added, and a key already present is skipped, e.g. adding the same
            // channel twice leaves one entry.
            if (!this.visibleActionKeys.contains(channelModel.getKey().getValue()) && channelModel.getKey() != ChannelKey.IMFriend) {
                this.visibleActionKeys.add(channelModel.getKey().getValue());
            }
        }

        // Logs e.g. "setVisibleActions visible action list size 3 visible msg list 1"; the IM
        // contact list is not included.
        StringBuilder sizeLog = StringBuilderCache.get();
        sizeLog.append("setVisibleActions visible action list size ");
        sizeLog.append(this.visibleActionKeys.size());
        sizeLog.append(" visible msg list ");
        sizeLog.append(this.visibleMsgItems.size());

        String sizeMessage = StringBuilderCache.release(sizeLog);
        String logTag = "ShareDialogViewModel";

        CrashlyticsWrapper.log(logTag, sizeMessage);
    }

    public final void addVisibleMsgItems(String msgKey) {
        CheckNpeV2.throwNpe1(msgKey, 0);
        // An equal string is added only once, and entries keep the order they first appeared in.
        if (!this.visibleMsgItems.contains(msgKey)) {
            this.visibleMsgItems.add(msgKey);
        }
    }

    public final void addVisibleIMContactItems(IMContact contact) {
        CheckNpeV2.throwNpe1(contact, 0);
        // Duplicates are found with IMContact.equals; without an override of it, only the same
        // instance counts as a duplicate.
        if (!this.visibleIMContacts.contains(contact)) {
            this.visibleIMContacts.add(contact);
        }
    }
}
