package X;

/**
 * The settings of a horizon (scaled photo) view that every config kind shares: its background,
 * the experiment flags applied, its init params, data config and extra, timing, strategy, source
 * and the photo pager's performance switches.
 */
public abstract class HorizonConfigBase {
    public int backgroundColorRes;
    public boolean experimentApplied;
    public boolean experimentExtraApplied;
    public boolean fromBuilder;
    public int defaultValue;
    public final java.util.Map<String, Object> initParams = new java.util.LinkedHashMap<>();
    public HorizonDataConfig dataConfig;
    public HorizonExtra extra;
    public long mainTo;
    public int strategy;
    public Boolean abSwitch;
    public String source;
    public boolean pagerPerfOpt;
    public boolean imagePerfOpt;
    public int preloadCount;
    public boolean preloadDisabled;
    public boolean preloadEnabled;
}
