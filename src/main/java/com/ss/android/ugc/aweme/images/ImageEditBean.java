package com.ss.android.ugc.aweme.images;

/** One image of an image post as edited, with the filter applied to it. */
public class ImageEditBean {
    private FilterInfo filterInfo = new FilterInfo();

    public FilterInfo getFilterInfo() { return filterInfo; }
    public void setFilterInfo(FilterInfo filterInfo) { this.filterInfo = filterInfo; }

    /** The filter of an image; an empty id means none. */
    public static class FilterInfo {
        private String filterId;
        private String filterName;

        public String getFilterId() { return filterId; }
        public void setFilterId(String filterId) { this.filterId = filterId; }
        public String getFilterName() { return filterName; }
        public void setFilterName(String filterName) { this.filterName = filterName; }
    }
}
