/*
 * Search analytics event that flags itself as a statistics event by setting isStatistics in its
 * constructor.
 */
package com.ss.android.ugc.aweme.search.mob;

public class SearchStatisticsMobEvent extends BaseSearchMobEvent<SearchStatisticsMobEvent> {
    public SearchStatisticsMobEvent(String str) {
        super(str);
        this.isStatistics = true;
    }
}
