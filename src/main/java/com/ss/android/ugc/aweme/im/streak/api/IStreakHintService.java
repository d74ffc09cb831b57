/*
 * Contract for a per-conversation hint service: callers consume show counts, exposures and events,
 * ask whether a hint should show or exit, fetch display text and a chat-text regex, and obtain the
 * observers for message send and receive. All but three methods take the Conversation the hint
 * belongs to.
 */
package com.ss.android.ugc.aweme.im.streak.api;

import android.content.Context;

import com.bytedance.im.core.model.Conversation;
import com.ss.android.ugc.aweme.im.streak.hint.observer.UniqueMessageReceiveObserver;
import com.ss.android.ugc.aweme.im.streak.hint.observer.UniqueMessageSendObserver;

import java.util.Set;

public interface IStreakHintService {
    void consumeShowCount(Conversation conversation);

    void consumeShowEvent(Conversation conversation);

    void consumeShowExposure(Conversation conversation);

    String getChatTextRegex(Context context);

    Set<String> getImprovedContinuesChatShowCountSet(Conversation conversation);

    int getMaxShowCount(Conversation conversation);

    UniqueMessageReceiveObserver getMessageReceiveObserver();

    UniqueMessageSendObserver getMessageSendObserver();

    String getRecoverOrDisableHintText(Context context, Conversation conversation);

    void onClickSession(Conversation conversation);

    void productShowEvent(Conversation conversation);

    boolean resetIfNeedAndShouldShow(Conversation conversation, int showMaxCount);

    boolean shouldExit(Conversation conversation);
}
