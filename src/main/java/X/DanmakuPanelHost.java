package X;

/** A danmaku panel that the modules inside it can close. */
public interface DanmakuPanelHost {
    void dismissPanel();
}
