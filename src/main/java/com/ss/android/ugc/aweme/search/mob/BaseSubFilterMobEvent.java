package com.ss.android.ugc.aweme.search.mob;

/**
 * A search event about an entry of a filter panel: which filter and sub-filter, their index and
 * rank, the entry's selection status and the changes it made.
 */
public class BaseSubFilterMobEvent<T extends BaseSubFilterMobEvent<T>> extends BaseSearchMobEvent<T> {
    public BaseSubFilterMobEvent(String eventName) {
        super(eventName);
    }

    public T setFilterId(String filterId) {
        return setParam("filter_id", filterId);
    }

    public T setSubFilterId(String subFilterId) {
        return setParam("sub_filter_id", subFilterId);
    }

    public T setFilterIndex(String filterIndex) {
        return setParam("filter_index", filterIndex);
    }

    public T setSubFilterIndex(String subFilterIndex) {
        return setParam("sub_filter_index", subFilterIndex);
    }

    public T setFilterRank(String filterRank) {
        return setParam("filter_rank", filterRank);
    }

    public T setSubFilterRank(String subFilterRank) {
        return setParam("sub_filter_rank", subFilterRank);
    }

    public T setFilterStatus(String filterStatus) {
        return setParam("filter_status", filterStatus);
    }

    public T setFilterChanges(String filterChanges) {
        return setParam("filter_changes", filterChanges);
    }
}
