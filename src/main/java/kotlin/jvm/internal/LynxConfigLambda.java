/*
 * Copies a fixed set of Lynx view settings, captured at construction, onto the config object
 * passed to invoke. The final kind field picks the target. Kind 0 casts the argument to the
 * cube-api LynxInitConfig and converts modes with SchemaUtils2. Kind 1 casts it to the locallife
 * LynxInitConfig and uses SchemaUtils. Any other kind returns null without touching the argument.
 * Both paths run the same steps in the same order: scale, preset width and preset height are set
 * only when not -999, every other value is copied as is, and width and height modes go through
 * toMeasureSpecMode with a fallback when it yields null.
 */
package kotlin.jvm.internal;

import X.SchemaUtils;
import X.SchemaUtils2;

import com.bytedance.ies.ugc.aweme.cube.api.config.LynxInitConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LynxConfigLambda extends Lambda implements Function1 {
    /**
     * Chooses the apply method in invoke; it is final, so one instance always targets the same
     * config class.
     */
    public final int kind;
    /**
     * Compared exactly against -999.0F; any other value, including 0, is written to the config.
     */
    public float scale;
    public boolean enableCache;
    public String tag;
    public boolean enableWebp;
    public boolean enableAutoRefresh;
    public boolean enableImageLoad;
    public boolean enablePreload;
    /**
     * Kept as Object, but the constructor only stores a String[]; each apply casts it back, and a
     * null array is passed on as null.
     */
    public Object args;
    public int presetWidth;
    /**
     * Raw modes, not yet converted; when toMeasureSpecMode maps one to null, a per-axis default is
     * used instead.
     */
    public int widthMode;
    public int presetHeight;
    public int heightMode;
    public boolean enableDebug;
    public int threadStrategy;

    public static final Object applyLocalLifeLynxConfig(LynxConfigLambda lambda, Object configObject) {
        com.bytedance.locallife.cube.api.config.LynxInitConfig config = (com.bytedance.locallife.cube.api.config.LynxInitConfig) configObject;
        // Height falls back to 0 when no mode is found, while width falls back to 1073741824 (1 <<
        // 30), so the two axes default differently.
        int defaultHeightMode = 0;
        CheckNpeV2.throwNpe1(config, 0);
        // -999 marks a value that was not set
        float scale = lambda.scale;
        // Example: scale 1.5 calls setScale(1.5); scale -999.0 skips the call, and the config
        // keeps whatever scale it already had.
        if (scale != -999.0F) {
            config.setScale(scale);
        }
        // These values have no sentinel, so false, a null tag and null args all overwrite whatever
        // the config held.
        config.setEnableCache(lambda.enableCache);
        config.setTag(lambda.tag);
        config.setEnableWebp(lambda.enableWebp);
        config.setEnableAutoRefresh(lambda.enableAutoRefresh);
        config.setEnableImageLoad(lambda.enableImageLoad);
        config.setEnablePreload(lambda.enablePreload);
        config.setArgs((String[]) lambda.args);
        int presetWidth = lambda.presetWidth;
        if (presetWidth != -999) {
            config.setPresetWidth(presetWidth);
        }
        // Example: if toMeasureSpecMode returns null for widthMode, the config gets 1073741824;
        // otherwise it gets the returned mode.
        Integer widthMode = SchemaUtils.toMeasureSpecMode(lambda.widthMode);
        config.setWidthMode(widthMode != null ? widthMode.intValue() : 1073741824);
        int presetHeight = lambda.presetHeight;
        if (presetHeight != -999) {
            config.setPresetHeight(presetHeight);
        }
        Integer heightMode = SchemaUtils.toMeasureSpecMode(lambda.heightMode);
        config.setHeightMode(heightMode != null ? heightMode.intValue() : defaultHeightMode);
        config.setEnableDebug(lambda.enableDebug);
        config.setThreadStrategy(lambda.threadStrategy);
        return Unit.INSTANCE;
    }

    /**
     * Target of kind 0. It runs the same steps as the locallife method, but on the cube-api config
     * class and with SchemaUtils2 doing the mode conversion, so keep the two methods in step when
     * changing either.
     */
    public static final Object applyLynxConfig(LynxConfigLambda lambda, Object configObject) {
        LynxInitConfig config = (LynxInitConfig) configObject;
        int defaultHeightMode = 0;
        CheckNpeV2.throwNpe1(config, 0);
        // -999 marks a value that was not set
        float scale = lambda.scale;
        if (scale != -999.0F) {
            config.setScale(scale);
        }
        config.setEnableCache(lambda.enableCache);
        config.setTag(lambda.tag);
        config.setEnableWebp(lambda.enableWebp);
        config.setEnableAutoRefresh(lambda.enableAutoRefresh);
        config.setEnableImageLoad(lambda.enableImageLoad);
        config.setEnablePreload(lambda.enablePreload);
        config.setArgs((String[]) lambda.args);
        int presetWidth = lambda.presetWidth;
        if (presetWidth != -999) {
            config.setPresetWidth(presetWidth);
        }
        Integer widthMode = SchemaUtils2.toMeasureSpecMode(lambda.widthMode);
        config.setWidthMode(widthMode != null ? widthMode.intValue() : 1073741824);
        int presetHeight = lambda.presetHeight;
        if (presetHeight != -999) {
            config.setPresetHeight(presetHeight);
        }
        Integer heightMode = SchemaUtils2.toMeasureSpecMode(lambda.heightMode);
        config.setHeightMode(heightMode != null ? heightMode.intValue() : defaultHeightMode);
        config.setEnableDebug(lambda.enableDebug);
        config.setThreadStrategy(lambda.threadStrategy);
        return Unit.INSTANCE;
    }

    public LynxConfigLambda(float scale, boolean enableCache, String tag, boolean enableWebp, boolean enableAutoRefresh, boolean enableImageLoad, boolean enablePreload, String[] args, int presetWidth, int widthMode, int presetHeight, int heightMode, boolean enableDebug, int threadStrategy, int kind) {
        // Arity 1, matching the single config argument of invoke.
        super(1);
        this.kind = kind;
        this.scale = scale;
        this.enableCache = enableCache;
        this.tag = tag;
        this.enableWebp = enableWebp;
        this.enableAutoRefresh = enableAutoRefresh;
        this.enableImageLoad = enableImageLoad;
        this.enablePreload = enablePreload;
        this.args = args;
        this.presetWidth = presetWidth;
        this.widthMode = widthMode;
        this.presetHeight = presetHeight;
        this.heightMode = heightMode;
        this.enableDebug = enableDebug;
        this.threadStrategy = threadStrategy;
    }

    @Override
    public final Object invoke(Object configObject) {
        // Kinds other than 0 and 1 return null, not Unit.INSTANCE, and leave the argument
        // untouched.
        switch (this.kind) {
            case 0:
                return applyLynxConfig(this, configObject);
            case 1:
                return applyLocalLifeLynxConfig(this, configObject);
            default:
                return null;
        }
    }
}
