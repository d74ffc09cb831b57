package com.ss.android.ugc.aweme.feed.generalvideoscaling;

import com.ss.android.ugc.aweme.feed.model.Aweme;

/**
 * One step of a panel's show height that the feed video follows: the height shown now, the panel's
 * full height, the panel kind, the video view with its original size, the item, and the height of
 * the black cover under the video.
 */
public class VideoScalingConfig {
    private float showHeight;
    private float panelHeight;
    private PanelType panelType;
    private VideoViewParams videoViewParams = new VideoViewParams(null, 0, 0, 0);
    private Aweme currentAweme;
    private float blackCoverHeight;

    public VideoScalingConfig(float showHeight, float panelHeight, PanelType panelType) {
        this.showHeight = showHeight;
        this.panelHeight = panelHeight;
        this.panelType = panelType;
    }

    public float getShowHeight() {
        return showHeight;
    }

    public void setShowHeight(float showHeight) {
        this.showHeight = showHeight;
    }

    public float getPanelHeight() {
        return panelHeight;
    }

    public PanelType getByPanelType() {
        return panelType;
    }

    public void setPanelType(PanelType panelType) {
        this.panelType = panelType;
    }

    public VideoViewParams getVideoViewParams() {
        return videoViewParams;
    }

    public void setVideoViewParams(VideoViewParams videoViewParams) {
        this.videoViewParams = videoViewParams;
    }

    public Aweme getCurrentAweme() {
        return currentAweme;
    }

    public void setCurrentAweme(Aweme currentAweme) {
        this.currentAweme = currentAweme;
    }

    public float getBlackCoverHeight() {
        return blackCoverHeight;
    }

    public void setBlackCoverHeight(float blackCoverHeight) {
        this.blackCoverHeight = blackCoverHeight;
    }
}
