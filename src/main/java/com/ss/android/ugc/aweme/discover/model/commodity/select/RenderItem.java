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
    private List<String> values;
    private RenderItem parentItem;
    private Integer columnCount;
    private X.ColorMaskConfig colorMaskConfig;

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

    public List<RenderItem> children() {
        return children;
    }

    public Integer spanCount() {
        return spanCount;
    }

    /** The values this entry carries (for an option, e.g. the panel colour as its first value). */
    public List<String> values() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }

    public RenderItem getParentItem() {
        return parentItem;
    }

    public void setParentItem(RenderItem parentItem) {
        this.parentItem = parentItem;
    }

    /** The first selected entry under this one, or null when none is selected. */
    public RenderItem selectOption() {
        if (children == null) {
            return null;
        }
        for (RenderItem child : children) {
            if (child != null && Boolean.TRUE.equals(child.selected)) {
                return child;
            }
        }
        return null;
    }

    /** Whether the entry is selected (null when it was never set). */
    public Boolean isSelected() {
        return selected;
    }

    /** How many columns a multi-column panel opens for the entries under this one. */
    public Integer getColumnCount() {
        return columnCount;
    }

    public void setColumnCount(Integer columnCount) {
        this.columnCount = columnCount;
    }

    /** The colours behind a multi-column panel's columns. */
    public X.ColorMaskConfig getColorMaskConfig() {
        return colorMaskConfig;
    }

    public void setColorMaskConfig(X.ColorMaskConfig colorMaskConfig) {
        this.colorMaskConfig = colorMaskConfig;
    }
}
