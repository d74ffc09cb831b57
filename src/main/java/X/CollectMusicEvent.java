package X;

/**
 * Posted on the event bus when a music card of the choose-music page is collected or uncollected:
 * the card's position in its list, the music's id and the new collect status.
 */
public final class CollectMusicEvent {
    public final int position;
    public final String musicId;
    public final int status;

    public CollectMusicEvent(int position, String musicId, int status) {
        this.position = position;
        this.musicId = musicId;
        this.status = status;
    }
}
