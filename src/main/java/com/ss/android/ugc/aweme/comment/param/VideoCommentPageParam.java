package com.ss.android.ugc.aweme.comment.param;

/** The params a video's comment panel was opened with: its scene (where it was opened). */
public class VideoCommentPageParam {
    private String scene;
    /** The extra the comment panel was opened with (its JSON text). */
    public String extra;

    public VideoCommentPageParam() {
    }

    public VideoCommentPageParam(String scene) {
        this.scene = scene;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
