/*
 * Holds a search filter's two lookup tables: entry styles keyed by style key, and sections keyed
 * by key; each setter replaces a whole map instead of merging into it.
 */
package com.ss.android.ugc.aweme.discover.model.commodity.select;

import java.util.Map;

/** The search filter's styles (by style key) and sections (by key). */
public class SelectInfo {
    /**
     * Null until set, so a lookup needs a null check.
     */
    private Map<String, SelectItemStyle> styleMap;
    private Map<String, SelectSection> sectionMap;

    public Map<String, SelectItemStyle> getStyleMap() {
        return styleMap;
    }

    public void setStyleMap(Map<String, SelectItemStyle> styleMap) {
        this.styleMap = styleMap;
    }

    public Map<String, SelectSection> getSectionMap() {
        return sectionMap;
    }

    public void setSectionMap(Map<String, SelectSection> sectionMap) {
        this.sectionMap = sectionMap;
    }
}
