package com.ss.android.ugc.aweme.discover.model.commodity.select;

import java.util.List;

/**
 * One entry of a search filter panel, as the panel draws it: its name, whether it is selected, and
 * the entries under it, laid out in a grid of spanCount columns (or across the whole width).
 */
public class RenderItem {
    private String name;
    private Boolean selected;
    private List<RenderItem> children;
    private Integer spanCount;
    private boolean fullWidth;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public List<RenderItem> getChildren() {
        return children;
    }

    public void setChildren(List<RenderItem> children) {
        this.children = children;
    }

    public Integer getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(Integer spanCount) {
        this.spanCount = spanCount;
    }

    public boolean isFullWidth() {
        return fullWidth;
    }

    public void setFullWidth(boolean fullWidth) {
        this.fullWidth = fullWidth;
    }
}
