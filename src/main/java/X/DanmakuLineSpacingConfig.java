package X;

/** A danmaku config's line spacing (dp), as the settings panel sets it. */
public class DanmakuLineSpacingConfig {
    public float spacing = DanmakuSettingOptions.DEFAULT.lineSpacingBase();
}
