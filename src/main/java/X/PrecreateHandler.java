package X;

import java.util.Set;

/**
 * A rule that decides when containers of a nearby page may be created ahead of time, starts that,
 * and undoes what it added. enabled and pageRecords come from its environment; triggered is set by
 * the handler once it has started.
 */
public abstract class PrecreateHandler {
    public final PrecreateEnvironment environment;
    public boolean enabled;
    public boolean triggered;
    public final Set<PageRecord> pageRecords;

    public PrecreateHandler(PrecreateEnvironment environment) {
        this.environment = environment;
        this.enabled = environment.enabled;
        this.pageRecords = environment.pageRecords;
    }

    public abstract boolean canPrecreate();

    public abstract void startPrecreate();

    public abstract void cleanup();
}
