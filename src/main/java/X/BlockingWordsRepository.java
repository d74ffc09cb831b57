package X;

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig;
import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

import java.util.List;

import kotlin.Pair;

/**
 * Where a danmaku settings panel reads and writes its config: the config last saved (null until one
 * is), with the extra config and source tag it was saved with, and the panel's levels as they stand:
 * alpha (within alphaRange), speed step, font size step and line spacing step, over the choices of
 * DanmakuSettingOptions. Applying a config pushes its font size and line spacing into the landscape
 * danmaku config.
 */
public class BlockingWordsRepository {
    private static final BlockingWordsRepository[] INSTANCES = new BlockingWordsRepository[2];

    private ConfigContentBean config;
    private ConfigContentBean extra;
    private String source;

    private float alpha = 1f;
    private int speedStep = 2;
    private int fontSizeStep = 1;
    private int lineSpacingStep = 1;

    private final DanmakuSettingOptions options = DanmakuSettingOptions.DEFAULT;

    /** The danmaku config of the blocking-words view model; null for the settings panels' repositories. */
    private final DanmakuConfig danmakuConfig;

    public BlockingWordsRepository() {
        this(null);
    }

    /** The blocking-words view model's repository over its danmaku config. */
    public BlockingWordsRepository(DanmakuConfig danmakuConfig) {
        this.danmakuConfig = danmakuConfig;
    }

    /**
     * Loads the blocking words. The config already holds them (shieldWordsV2) and no other source is
     * known, so there is nothing to fetch or store: the list stays as the config has it.
     */
    public void load() {
    }

    /** Turns the config's shield words on or off. */
    public void setEnabled(boolean enabled) {
        if (danmakuConfig != null) {
            danmakuConfig.isShieldEnable = enabled;
        }
    }

    /** One repository for each value of the flag the panels pass. */
    public static synchronized BlockingWordsRepository getInstance(boolean flag) {
        int i = flag ? 1 : 0;
        if (INSTANCES[i] == null) {
            INSTANCES[i] = new BlockingWordsRepository();
        }
        return INSTANCES[i];
    }

    /** The config as it stands now: the saved config's switches and style levels with the current panel levels. */
    public ConfigContentBean currentConfig() {
        ConfigContentBean bean = new ConfigContentBean();
        if (config != null) {
            bean.enabled = config.enabled;
            bean.switchOpen = config.switchOpen;
            bean.portraitLevel = config.portraitLevel;
            bean.landscapeLevel = config.landscapeLevel;
        }
        bean.opacityLevel = Math.round(alpha * 100);
        bean.speedLevel = speedStep;
        bean.fontSizeLevel = fontSizeStep;
        bean.lineSpacingLevel = lineSpacingStep;
        return bean;
    }

    /** The config as it stands now (the quick-setting panel's name for currentConfig). */
    public ConfigContentBean loadConfig() {
        return currentConfig();
    }

    public void saveConfig(ConfigContentBean config, ConfigContentBean extra, String source) {
        this.config = config;
        this.extra = extra;
        this.source = source;
    }

    /** Saves the config, takes its levels and pushes its font size and line spacing into the landscape danmaku config. */
    public void applyConfig(ConfigContentBean config, ConfigContentBean extra, String source) {
        saveConfig(config, extra, source);
        if (config == null) {
            return;
        }
        alpha = clampAlpha(config.opacityLevel / 100f);
        speedStep = clamp(config.speedLevel, speedStepCount());
        fontSizeStep = clamp(config.fontSizeLevel, fontSizeStepCount());
        lineSpacingStep = clamp(config.lineSpacingLevel, lineSpacingStepCount());
        DanmakuConfig danmakuConfig = DanmakuConfigRegistry.configFor("landscape");
        danmakuConfig.fontSizeConfig.size = options.fontSizeOptions().get(fontSizeStep).getSize();
        danmakuConfig.lineSpacingConfig.spacing = options.lineSpacingOptions().get(lineSpacingStep).getSpacing();
        danmakuConfig.refresh();
    }

    public String lastSource() {
        return source;
    }

    /** The panel's levels as a settings state (opacity percent, speed step, option ids). */
    public DanmakuSettingState settingState() {
        return new DanmakuSettingState(Math.round(alpha * 100), speedStep,
                options.fontSizeOptions().get(fontSizeStep).getId(),
                options.lineSpacingOptions().get(lineSpacingStep).getId());
    }

    /** Takes a panel's settings state as the levels. */
    public void applyState(DanmakuSettingState state) {
        ConfigContentBean bean = currentConfig();
        bean.opacityLevel = state.opacity;
        bean.speedLevel = state.speed;
        bean.fontSizeLevel = indexOfFontSize(state.fontSizeId);
        bean.lineSpacingLevel = indexOfLineSpacing(state.lineSpacingId);
        applyConfig(bean, extra, "landscape_setting_panel");
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = clampAlpha(alpha);
    }

    /** The alpha a seek bar runs over. */
    public Pair<Float, Float> alphaRange() {
        return new Pair<>(options.opacityRange().getFirst() / 100f, options.opacityRange().getLast() / 100f);
    }

    /** The alpha as the panel shows it: a percentage. */
    public String alphaText(float alpha) {
        return Math.round(alpha * 100) + "%";
    }

    public int speedStep(boolean pad) {
        return speedStep;
    }

    public void setSpeedStep(int step, boolean pad) {
        speedStep = clamp(step, speedStepCount());
    }

    public int speedStepCount() {
        return options.speedOptions().size();
    }

    public String speedText(int step) {
        return String.valueOf(options.speedOptions().get(clamp(step, speedStepCount())));
    }

    public int fontSizeStep() {
        return fontSizeStep;
    }

    public void setFontSizeStep(int step) {
        fontSizeStep = clamp(step, fontSizeStepCount());
    }

    public int fontSizeStepCount() {
        return options.fontSizeOptions().size();
    }

    /** A font size step as its ratio to the base size, to one decimal. */
    public String fontSizeText(int step) {
        return String.format(java.util.Locale.US, "%.1f",
                options.fontSizeOptions().get(clamp(step, fontSizeStepCount())).getSize() / fontSizeBase());
    }

    public float fontSizeBase() {
        return options.fontSizeBase();
    }

    public int lineSpacingStep() {
        return lineSpacingStep;
    }

    public void setLineSpacingStep(int step) {
        lineSpacingStep = clamp(step, lineSpacingStepCount());
    }

    public int lineSpacingStepCount() {
        return options.lineSpacingOptions().size();
    }

    /** A line spacing step as its ratio to the base spacing, to one decimal. */
    public String lineSpacingText(int step) {
        return String.format(java.util.Locale.US, "%.1f",
                options.lineSpacingOptions().get(clamp(step, lineSpacingStepCount())).getSpacing() / lineSpacingBase());
    }

    public float lineSpacingBase() {
        return options.lineSpacingBase();
    }

    private int indexOfFontSize(int id) {
        List<DanmakuSettingOptions.FontSizeOption> list = options.fontSizeOptions();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) return i;
        }
        return 0;
    }

    private int indexOfLineSpacing(int id) {
        List<DanmakuSettingOptions.LineSpacingOption> list = options.lineSpacingOptions();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) return i;
        }
        return 0;
    }

    private float clampAlpha(float value) {
        Pair<Float, Float> range = alphaRange();
        return Math.max(range.getFirst(), Math.min(range.getSecond(), value));
    }

    private static int clamp(int step, int count) {
        return Math.max(0, Math.min(count - 1, step));
    }
}
