/*
 * Holds a filter entry's drawing style as raw strings and image holders. Each colour and image
 * comes as a plain and a selected variant, except the title colour and the tag image. Nothing is
 * parsed or checked here: colour strings are kept exactly as set, and every getter returns the
 * stored field, or null when it was never set.
 */
package com.ss.android.ugc.aweme.discover.model.commodity.select;

/** How a filter entry is drawn (found by its style key): colour strings for its title, name, description, price and extra text, plain and selected, and its images. */
public class SelectItemStyle {
    /**
     * The only colour here without a selected variant.
     */
    private String titleColor;
    private String nameColor;
    /**
     * Not derived from nameColor: when the style lacks this value the getter returns null, and any
     * fallback to the plain colour is the caller's choice.
     */
    private String selectedNameColor;
    private String descColor;
    private String selectedDescColor;
    private String priceColor;
    private String selectedPriceColor;
    private String extraColor;
    private String selectedExtraColor;
    /**
     * Each image field holds a SelectImage whose only content is a url, so a null field and a
     * SelectImage with a null url are two separate empty cases a caller may meet.
     */
    private SelectImage badgeImage;
    private SelectImage selectedBadgeImage;
    private SelectImage pictureImage;
    private SelectImage selectedPictureImage;
    /**
     * The only image without a plain variant, kept for the selected state alone.
     */
    private SelectImage selectedTagImage;

    public String getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public String getNameColor() {
        return nameColor;
    }

    public void setNameColor(String nameColor) {
        this.nameColor = nameColor;
    }

    /**
     * Returns the stored string unchanged, so a malformed colour shows up only where the caller
     * parses it.
     */
    public String getSelectedNameColor() {
        return selectedNameColor;
    }

    public void setSelectedNameColor(String selectedNameColor) {
        this.selectedNameColor = selectedNameColor;
    }

    public String getDescColor() {
        return descColor;
    }

    public void setDescColor(String descColor) {
        this.descColor = descColor;
    }

    public String getSelectedDescColor() {
        return selectedDescColor;
    }

    public void setSelectedDescColor(String selectedDescColor) {
        this.selectedDescColor = selectedDescColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public void setPriceColor(String priceColor) {
        this.priceColor = priceColor;
    }

    public String getSelectedPriceColor() {
        return selectedPriceColor;
    }

    public void setSelectedPriceColor(String selectedPriceColor) {
        this.selectedPriceColor = selectedPriceColor;
    }

    public String getExtraColor() {
        return extraColor;
    }

    public void setExtraColor(String extraColor) {
        this.extraColor = extraColor;
    }

    public String getSelectedExtraColor() {
        return selectedExtraColor;
    }

    public void setSelectedExtraColor(String selectedExtraColor) {
        this.selectedExtraColor = selectedExtraColor;
    }

    public SelectImage getBadgeImage() {
        return badgeImage;
    }

    public void setBadgeImage(SelectImage badgeImage) {
        this.badgeImage = badgeImage;
    }

    public SelectImage getSelectedBadgeImage() {
        return selectedBadgeImage;
    }

    public void setSelectedBadgeImage(SelectImage selectedBadgeImage) {
        this.selectedBadgeImage = selectedBadgeImage;
    }

    public SelectImage getPictureImage() {
        return pictureImage;
    }

    public void setPictureImage(SelectImage pictureImage) {
        this.pictureImage = pictureImage;
    }

    public SelectImage getSelectedPictureImage() {
        return selectedPictureImage;
    }

    public void setSelectedPictureImage(SelectImage selectedPictureImage) {
        this.selectedPictureImage = selectedPictureImage;
    }

    public SelectImage getSelectedTagImage() {
        return selectedTagImage;
    }

    public void setSelectedTagImage(SelectImage selectedTagImage) {
        this.selectedTagImage = selectedTagImage;
    }
}
