package X;

import com.ss.android.ugc.aweme.feed.danmaku.model.bean.ConfigContentBean;

/**
 * Where a danmaku settings panel reads and writes its config: the config last saved (null until one
 * is), with the extra config and source tag it was saved with.
 */
public class BlockingWordsRepository {
    private ConfigContentBean config;
    private ConfigContentBean extra;
    private String source;

    /** The config as it stands now. */
    public ConfigContentBean currentConfig() {
        return config;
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

    public String lastSource() {
        return source;
    }
}
