package app;

/** Posted by the bottom Lynx card to move the detail feed to the video with this id. */
public class PoiLynxCardSelectEvent {
    public final String awemeId;

    public PoiLynxCardSelectEvent(String awemeId) {
        this.awemeId = awemeId;
    }

    public String getAwemeId() {
        return awemeId;
    }
}
