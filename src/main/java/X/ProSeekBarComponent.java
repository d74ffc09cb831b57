package X;

/**
 * A component of the pro seek bar: it holds the bar's context and store, binds its observers to
 * them, and is handed the bar's player events and the media whose thumbnails are missing.
 */
public abstract class ProSeekBarComponent {
    public final ProSeekBarContext context;
    public final ProSeekBarStore store;

    public ProSeekBarComponent(ProSeekBarContext context) {
        this.context = context;
        this.store = new ProSeekBarStore(context);
    }

    public abstract void bindObservers();

    public abstract void handleEvent(VideoPlayer video);

    public abstract void reportMissingThumbnails(MediaData media);
}
