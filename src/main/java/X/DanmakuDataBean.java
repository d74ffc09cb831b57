package X;

/**
 * The data of an activity danmaku layer that the danmaku view model hands to the layer presenter.
 */
public final class DanmakuDataBean {
}
