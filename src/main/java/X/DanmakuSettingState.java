package X;

/** The state a danmaku settings panel shows and compares against on dismiss: its level values. */
public class DanmakuSettingState {
}
