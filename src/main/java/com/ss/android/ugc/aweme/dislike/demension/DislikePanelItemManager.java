/*
 * Keeps dislike panel state in static fields for the whole process: the chosen items in insertion
 * order, a hidden position, a tag and a change listener.
 */
package com.ss.android.ugc.aweme.dislike.demension;

import common.DislikeItemInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class DislikePanelItemManager {
    public static String tag;
    public static int hiddenIndex;
    public static final Set<DislikeItemInfo> items = new LinkedHashSet();
    public static DislikePanelItemChange listener;

    public interface DislikePanelItemChange {
        void onDislikePanelItemChange();
    }

    /**
     * Turns each item's index into a position counted from zero, in insertion order. With
     * hiddenIndex 3, index 3 gives 2 and index 5 gives 3. hiddenIndex 0 counts as unset, so every
     * index just drops by one.
     */
    public static List<Integer> getPanelIndexes() {
        ArrayList arrayList = new ArrayList();
        for (DislikeItemInfo dislikeItemInfo : items) {
            int i = dislikeItemInfo.index;
            int i2 = hiddenIndex;
            // Items placed after a set hidden index shift back by one more position.
            if (i <= i2 || i2 == 0) {
                arrayList.add(Integer.valueOf(i - 1));
            } else {
                arrayList.add(Integer.valueOf(i - 2));
            }
        }
        return arrayList;
    }
}
