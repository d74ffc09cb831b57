/*
 * Keeps a static, process-wide list of cards recorded as not yet exposed, with one
 * CardUnexposedInfo per card. Entries are removed by card id. Before each removal, the ids still
 * listed, the id being removed and the current thread are logged. The list is a plain ArrayList
 * shared through static fields, so all callers see and change the same entries.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils;

import X.UnexposedCardIdPredicate;

import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmStatic;

public final class NearbyPoiCardUnexposedMobHelper {
    public static boolean enabled;
    /** Whether the waiting cards have been checked for exposure since the feed last changed. */
    public static boolean exposeChecked;
    /**
     * Shared by every caller; removeUnexposedCard removes entries from it.
     */
    public static final List<CardUnexposedInfo> unexposedCards = new ArrayList();

    /**
     * One waiting card: its id, type, position and insertion time are fixed at construction, while
     * status, flush time and video index can change later.
     */
    public static final class CardUnexposedInfo {
        public final String cardId;
        public final int cardType;
        public int status;
        public final long groupId;
        public final int position;
        public final String extra;
        public Long reportTime;
        public Integer reportIndex;

        public CardUnexposedInfo(int cardType, int position, String cardId, long groupId) {
            CheckNpeV2.throwNpe1(cardId, 0);
            CheckNpeV2.throwNpe1(cardId, 0);
            this.cardId = cardId;
            this.cardType = cardType;
            // Every new entry starts with status code 396 until setCode changes it.
            this.status = 396;
            this.groupId = groupId;
            this.position = position;
            // extra is final and always null here, so getMessage always returns null. reportTime
            // and reportIndex stay null until setEndTime and setVideoIndex are called.
            this.extra = null;
            this.reportTime = null;
            this.reportIndex = null;
        }

        // The names the nearby feed's fetch model reads these by: the status code, the card's
        // type and index, its message (extra), when it went in (groupId) and was flushed
        // (reportTime), and the video index it was flushed at (reportIndex).
        public int getCode() {
            return status;
        }

        public void setCode(int code) {
            status = code;
        }

        public int getType() {
            return cardType;
        }

        public int getCardIndex() {
            return position;
        }

        public String getMessage() {
            return extra;
        }

        public long getStartTime() {
            return groupId;
        }

        public Long getEndTime() {
            return reportTime;
        }

        public void setEndTime(Long time) {
            reportTime = time;
        }

        public Integer getVideoIndex() {
            return reportIndex;
        }

        public void setVideoIndex(Integer index) {
            reportIndex = index;
        }
    }

    @JvmStatic
    public static final void removeUnexposedCard(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        StringBuilder append = new StringBuilder().append("origin : ");
        List<CardUnexposedInfo> list = unexposedCards;
        // Collects the current ids only for the log line; the capacity follows the list size.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (CardUnexposedInfo cardUnexposedInfo : list) {
            arrayList.add(cardUnexposedInfo.cardId);
        }
        // Logs at level 3, for example "origin : [a, b] , remove : b ， thread : main".
        CrashlyticsWrapper.log(3, "NearbyPoiCardMobKeva", append.append(arrayList).append(" , remove : ").append(str).append(" ， thread : ").append(ThreadMethodProxy.currentThread()).toString());
        // Removes every entry the predicate built from str accepts, so duplicates of one card go
        // in a single call.
        CollectionsKt.removeAll(unexposedCards, new UnexposedCardIdPredicate(str));
    }
}
