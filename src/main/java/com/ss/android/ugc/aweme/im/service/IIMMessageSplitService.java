package com.ss.android.ugc.aweme.im.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.common.adapter.BaseAdapter;
import com.ss.android.ugc.aweme.im.service.split.FamiliarTopDataChangedListener;

/**
 * The messaging module's split into the friends tab: the messages shown at the top of that tab,
 * unread counts, and the entry into the messages page from it.
 */
public interface IIMMessageSplitService {
    void clearWhiteListCell();

    void clickMsgTabFromOutside(Activity activity);

    BaseAdapter<Object> createFriendTabTopAdapter(Context context);

    void enterMessagesPageFromFamiliar(Context context, long time);

    int getIMUnreadCount();

    boolean hasFamiliarTopData();

    boolean hasUnreadSessionData();

    boolean isFromMessageInFamiliar(Activity activity);

    boolean isImPageSplitToFamiliar();

    boolean isInFragment5(Activity activity);

    void refreshFriendTabTopData();

    void removeDataChangedListener(FamiliarTopDataChangedListener listener);

    void setDataChangedListener(FamiliarTopDataChangedListener listener);

    void subscribe(FragmentActivity activity);
}
