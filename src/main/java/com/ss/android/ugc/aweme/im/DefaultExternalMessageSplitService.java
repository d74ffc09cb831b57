/*
 * Inert IIMMessageSplitService where the split feature is absent. Every boolean query returns
 * false, the unread count is zero and the adapter factory returns null. The other calls do nothing
 * beyond checking some arguments. Callers must therefore handle a null adapter and expect no
 * listener callbacks.
 */
package com.ss.android.ugc.aweme.im;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.common.adapter.BaseAdapter;
import com.ss.android.ugc.aweme.im.service.IIMMessageSplitService;
import com.ss.android.ugc.aweme.im.service.split.FamiliarTopDataChangedListener;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class DefaultExternalMessageSplitService implements IIMMessageSplitService {
    @Override
    public final void clearWhiteListCell() {
    }

    @Override
    public final void clickMsgTabFromOutside(Activity activity) {
    }

    @Override
    public final BaseAdapter<Object> createFriendTabTopAdapter(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
        // Null rather than an empty adapter, so callers must check before attaching it to a view.
        return null;
    }

    @Override
    public final void enterMessagesPageFromFamiliar(Context context, long j) {
    }

    @Override
    public final int getIMUnreadCount() {
        // Zero, consistent with hasUnreadSessionData reporting no unread sessions.
        return 0;
    }

    @Override
    public final boolean hasFamiliarTopData() {
        return false;
    }

    @Override
    public final boolean hasUnreadSessionData() {
        return false;
    }

    @Override
    public final boolean isFromMessageInFamiliar(Activity activity) {
        return false;
    }

    @Override
    public final boolean isImPageSplitToFamiliar() {
        return false;
    }

    @Override
    public final boolean isInFragment5(Activity activity) {
        return false;
    }

    @Override
    public final void refreshFriendTabTopData() {
    }

    @Override
    public final void removeDataChangedListener(FamiliarTopDataChangedListener familiarTopDataChangedListener) {
        // Nothing is ever stored, so there is nothing to remove.
        CheckNpeV2.throwNpe1(familiarTopDataChangedListener, 0);
    }

    @Override
    public final void setDataChangedListener(FamiliarTopDataChangedListener familiarTopDataChangedListener) {
        // The listener is checked but not kept, so it never receives data-change callbacks.
        CheckNpeV2.throwNpe1(familiarTopDataChangedListener, 0);
    }

    @Override
    public final void subscribe(FragmentActivity fragmentActivity) {
    }
}
