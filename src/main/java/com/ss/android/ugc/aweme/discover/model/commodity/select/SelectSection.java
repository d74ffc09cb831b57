package com.ss.android.ugc.aweme.discover.model.commodity.select;

/** A section of the search filter, named by the filter's id. */
public class SelectSection {
    private String filterId;

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }
}
