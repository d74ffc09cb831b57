package X;

import java.util.LinkedHashMap;
import java.util.Map;

/** The settings every horizon (photo slides) config has; a builder fills them in. */
public class HorizonConfigBase {
    /** The view's background colour (a colour resource). */
    public int backgroundColorRes;
    public boolean experimentApplied;
    public boolean experimentExtraApplied;
    /** Whether a builder made the config. */
    public boolean fromBuilder;
    public boolean defaultValue;
    /** The params the builder's init step is handed. */
    public final Map<String, Object> initParams = new LinkedHashMap<>();
    public HorizonDataConfig dataConfig;
    public HorizonExtra extra;
    /** The main transition's duration (ms). */
    public long mainTo;
    public int strategy;
    public Boolean abSwitch;
    public int source;
    public boolean pagerPerfOpt;
    public boolean imagePerfOpt;
    /** How many items to preload ahead; preloadEnabled turns on for a positive count unless preloadDisabled. */
    public int preloadCount;
    public boolean preloadDisabled;
    public boolean preloadEnabled;
}
