package X;

/** A danmaku config's font size (sp), as the settings panel sets it. */
public class DanmakuFontSizeConfig {
    public float size = DanmakuSettingOptions.DEFAULT.fontSizeBase();
}
