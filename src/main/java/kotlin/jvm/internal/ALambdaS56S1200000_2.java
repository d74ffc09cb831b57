/*
 * A zero-argument function object that runs one of three actions, chosen by its final kind, over
 * three stored values: host, name and config. Kind 0 sends a wcdb_performance_trace event whose
 * parameters come from a kind-0 lambda built from host as a Database, name, and config as a
 * TraceInfo. Kind 1 registers config under name in the host's registry, and kind 2 loads an entry
 * for name and may wrap it. host and config are untyped, so each kind expects different types in
 * them and casts them.
 */
package kotlin.jvm.internal;

import X.DatabaseHolder;
import X.DbEntry;
import X.DbOptions;
import X.DbRegistryHolder;
import X.DbSettings;
import X.DbSwitches;
import X.EntryListener;
import X.EntryWrapper;
import X.TraceInfo;

import com.brivotix.im.platform.utils.MobEventKt;
import com.tencent.wcdb.core.Database;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS56S1200000_2 extends Lambda implements Function0 {
    public final int kind;
    public Object host;
    public String name;
    public Object config;

    public static final Object traceOpen(ALambdaS56S1200000_2 self) {
        MobEventKt.mobEventV3("wcdb_performance_trace",
                new ALambdaS74S1200000_2((Database) self.host, self.name, (TraceInfo) self.config, 0));
        return Unit.INSTANCE;
    }

    public static final Object bindResult(ALambdaS56S1200000_2 self) {
        ((DbRegistryHolder) self.host).registry.register(self.name, (DbOptions) self.config);
        return Unit.INSTANCE;
    }

    public static final Object loadEntry(ALambdaS56S1200000_2 self) {
        DatabaseHolder host = (DatabaseHolder) self.host;
        DbEntry entry = host.getLoader().load(self.name, (DbOptions) self.config);
        // The plain entry is returned only when DbSwitches.isEnabled() is false and
        // DbSettings.shouldWrap() is false; in every other case it is wrapped.
        if (!DbSwitches.isEnabled()) {
            if (!DbSettings.getInstance().shouldWrap()) {
                if (!DbSwitches.isEnabled()) {
                    return entry;
                }
            }
        }
        EntryWrapper wrapper = new EntryWrapper<>(self.name, entry);
        // A listener is attached only when either listening setting is on, while the callback
        // below is attached to every wrapper.
        if (DbSettings.getInstance().shouldListen() || DbSettings.getInstance().shouldListenByDefault()) {
            wrapper.listener = new EntryListener(host, self.name);
        }
        wrapper.callback = new ALambdaS215S0100000_2(host, 203);
        return wrapper;
    }

    public ALambdaS56S1200000_2(Object obj, String str, Object obj2, int i) {
        super(0);
        this.kind = i;
        this.host = obj;
        this.name = str;
        this.config = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return traceOpen(this);
            case 1:
                return bindResult(this);
            case 2:
                return loadEntry(this);
            default:
                return null;
        }
    }
}
