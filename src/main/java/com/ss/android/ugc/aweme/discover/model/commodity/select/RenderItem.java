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
    private String key;
    private String title;
    private String styleKey;
    private String description;
    private String priceText;
    private String extraText;
    private Long endTime;
    private SelectToast toast;
    private SelectSection section;
    private boolean clicked;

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

    /** The entry's key (its id in the filter). */
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStyleKey() {
        return styleKey;
    }

    public void setStyleKey(String styleKey) {
        this.styleKey = styleKey;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public String getExtraText() {
        return extraText;
    }

    public void setExtraText(String extraText) {
        this.extraText = extraText;
    }

    /** When the entry (a coupon) ends, in seconds since the epoch. */
    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /** What a selection of the entry shows as a toast. */
    public SelectToast getToast() {
        return toast;
    }

    public void setToast(SelectToast toast) {
        this.toast = toast;
    }

    /** The filter section the entry heads. */
    public SelectSection getSection() {
        return section;
    }

    public void setSection(SelectSection section) {
        this.section = section;
    }

    /** Whether the entry has been clicked. */
    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    /** The entry this one is under (the same as getParentItem). */
    public RenderItem getParent() {
        return parentItem;
    }

    private String itemId;
    private String filterId;
    private String subtitle;
    private Integer textColor;
    private SelectItemStatus selectStatus;
    private ItemDetail itemDetail;
    private List<String> words;
    private String wordId;
    private String wordSource;
    private transient com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView selectableView;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getFilterId() {
        return filterId;
    }

    public void setFilterId(String filterId) {
        this.filterId = filterId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /** The colour (ARGB) the entry's panel is tinted with, or null for the theme's colours. */
    public Integer getTextColor() {
        return textColor;
    }

    public void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    /** An entry with no colour of its own takes its parent's. */
    public void applyInheritedColor(Integer parentColor) {
        if (textColor == null) {
            textColor = parentColor;
        }
    }

    /** The entry's selection status, or null when it is not selected. */
    public SelectItemStatus getSelectStatus() {
        return selectStatus;
    }

    public void setSelectStatus(SelectItemStatus selectStatus) {
        this.selectStatus = selectStatus;
    }

    public ItemDetail getItemDetail() {
        return itemDetail;
    }

    public void setItemDetail(ItemDetail itemDetail) {
        this.itemDetail = itemDetail;
    }

    /** The search words the entry suggests, or null. */
    public List<String> getWords() {
        return words;
    }

    public void setWords(List<String> words) {
        this.words = words;
    }

    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public String getWordSource() {
        return wordSource;
    }

    public void setWordSource(String wordSource) {
        this.wordSource = wordSource;
    }

    /** The tag view the entry is shown in now, or null. */
    public com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView getSelectableView() {
        return selectableView;
    }

    public void setSelectableView(com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView selectableView) {
        this.selectableView = selectableView;
    }

    /** What an entry searches for when chosen: its label. */
    public static class ItemDetail {
        private String label;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }
}
