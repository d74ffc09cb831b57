package com.ss.android.ugc.aweme.draft.model;

import java.io.Serializable;

/**
 * A creation draft the creation tools keep, as the rest of the app sees it: the stage its publish
 * reached (0 while it was not published).
 */
public class AwemeDraft implements Serializable {
    private int publishStage;

    public int getPublishStage() {
        return publishStage;
    }

    public void setPublishStage(int publishStage) {
        this.publishStage = publishStage;
    }
}
