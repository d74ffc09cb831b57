package com.ss.android.ugc.aweme.feed.generalvideoscaling;

/**
 * A bottom panel's move from one shown height to another (a higher from-height is the panel going
 * up); headerHeight is the height of the header above a comment panel, 0 for none.
 */
public class PanelTransYAnimParams {
    private final PanelType panelType;
    private final int fromHeight;
    private final int toHeight;
    private final int headerHeight;

    public PanelTransYAnimParams(PanelType panelType, int fromHeight, int toHeight, int headerHeight) {
        this.panelType = panelType;
        this.fromHeight = fromHeight;
        this.toHeight = toHeight;
        this.headerHeight = headerHeight;
    }

    public PanelType getPanelType() {
        return panelType;
    }

    public int getFromHeight() {
        return fromHeight;
    }

    public int getToHeight() {
        return toHeight;
    }

    public int getHeaderHeight() {
        return headerHeight;
    }
}
