/*
 * A zero-argument supplier whose classId picks one of five bodies over the captured text. The
 * bodies return the text with null turned into an empty string, wrap it in a TextStyleWrapper,
 * CaptionWrapper or ViewTagBuilder, or use it as a key into the config map held by ConfigManager2.
 * invoke returns null for any id outside 0 to 4.
 */
package kotlin.jvm.internal;

import X.ConfigItem;
import X.ConfigGroup;
import X.ConfigManager2;
import X.ConfigSource2;
import X.ViewTagBuilder;
import X.TextStyleWrapper;
import X.CaptionWrapper;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public class ConfigLambda extends Lambda implements Function0 {
    /**
     * Fixed at construction, so a given instance always runs the same body.
     */
    public final int classId;
    public String text;

    public static final Object textOrEmpty(ConfigLambda configLambda) {
        String str = configLambda.text;
        if (str == null) {
            str = "";
        }
        return str;
    }

    public static final Object newTextStyleWrapper(ConfigLambda configLambda) {
        return new TextStyleWrapper(configLambda.text);
    }

    public static final Object newCaptionWrapper(ConfigLambda configLambda) {
        return new CaptionWrapper(configLambda.text);
    }

    public static final Object newViewTagBuilder(ConfigLambda configLambda) {
        return new ViewTagBuilder(configLambda.text);
    }

    // Value for the given key, else the "default" entry, else 20
    public static final Object lookupConfigValue(ConfigLambda configLambda) {
        Map<String, ConfigGroup> configMap;
        ConfigGroup configGroup;
        ConfigItem configItem;
        Integer value;
        Map<String, ConfigGroup> defaultMap;
        ConfigGroup configGroup2;
        ConfigItem defaultItem;
        Integer defaultValue;
        ConfigSource2 configSource = ConfigManager2.INSTANCE.configSource;
        // Each link in the chain can be null: the source, the map, the group, the item or the
        // value. The first null sends control to the fallback, so a key that exists but whose item
        // has a null value still falls back to the "default" group.
        if (configSource == null || (configMap = configSource.getConfigMap()) == null || (configGroup = configMap.get(configLambda.text)) == null || (configItem = configGroup.getItem()) == null || (value = configItem.getValue()) == null) {
            // The field is read again rather than reused, so the fallback sees whatever source
            // ConfigManager2 holds at this moment.
            ConfigSource2 configSource2 = ConfigManager2.INSTANCE.configSource;
            if (configSource2 != null && (defaultMap = configSource2.getConfigMap()) != null && (configGroup2 = defaultMap.get("default")) != null && (defaultItem = configGroup2.getItem()) != null && (defaultValue = defaultItem.getValue()) != null) {
                return defaultValue;
            }
        } else {
            return value;
        }
        // Reached when both the key path and the "default" path fail, including when no config
        // source is set. The int is boxed to an Integer.
        return 20;
    }

    public ConfigLambda(String str, int i) {
        super(0);
        this.classId = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return textOrEmpty(this);
            case 1:
                return newTextStyleWrapper(this);
            case 2:
                return newCaptionWrapper(this);
            case 3:
                return newViewTagBuilder(this);
            case 4:
                return lookupConfigValue(this);
            default:
                return null;
        }
    }
}
