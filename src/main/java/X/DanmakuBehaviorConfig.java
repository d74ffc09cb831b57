package X;

/** A danmaku config's behaviour settings; DanmakuConfig makes one per key. */
public class DanmakuBehaviorConfig {
}
