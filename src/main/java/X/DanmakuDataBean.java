package X;

/**
 * The data of an activity danmaku layer that the danmaku view model hands to the layer presenter.
 */
public final class DanmakuDataBean {
    /** The layer's resource: the folder its files are unpacked to. */
    public Resource resource = new Resource();

    public static final class Resource {
        public String directoryName;

        public String directoryName() {
            return directoryName;
        }
    }
}
