/*
 * Picks one of three one-argument actions by kind, all sharing the captured first, text and
 * second. Kind 0 fills an event parameter builder with file sizes and open timings of a database;
 * kind 1 merges a new login method into an existing one and returns the merged value; kind 2
 * writes text into a chip state and, while a connection is open, adds a collector callback. Each
 * variant casts the fields to the types it needs, so constructor arguments must match the kind.
 */
package kotlin.jvm.internal;

import X.CollectorWrapper;
import X.ChipState;
import X.ConnectionHolder;
import X.ConnectionState;
import X.OpenDbStats;
import X.SqliteStats;
import X.Logger3;
import X.ConfigKeys;
import X.PropertyDelegates;
import X.PropertyKeys;
import X.PropertyKey;
import X.LoginHost;

import com.bytedance.memoryx.StringBuilderCache;
import com.im.platform.basic.IEventMapBuilder;
import com.ss.android.ugc.aweme.account.saas.api.login.bean.LoginHistoryMethod;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tencent.wcdb.core.Database;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public class ALambdaS74S1200000_2 extends Lambda implements Function1<Object, Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Database for kind 0, LoginHost for kind 1, ConnectionHolder for kind 2.
     */
    public Object first;
    public String text;
    /**
     * OpenDbStats for kind 0, the new LoginHistoryMethod for kind 1, CoroutineScope for kind 2.
     */
    public Object second;

    public ALambdaS74S1200000_2(Object obj, String str, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.text = str;
        this.second = obj2;
    }

    public static final Object invoke$0(ALambdaS74S1200000_2 self, Object option) {
        IEventMapBuilder appendParam = (IEventMapBuilder) option;
        CheckNpeV2.throwNpe1(appendParam, 0);
        Lazy lazy = SqliteStats.lazyInstance;
        Object obj = self.second;
        Database database = (Database) self.first;
        String str = self.text;
        // Six sizes are read from text with a different suffix each; the incremental size is read
        // fourth but appended last.
        long sqliteSize = SqliteStats.fileSizeKb(str, "");
        long walSize = SqliteStats.fileSizeKb(str, "wal");
        long shmSize = SqliteStats.fileSizeKb(str, "shm");
        long incrementalSize = SqliteStats.fileSizeKb(str, "-incremental.material");
        long firstSize = SqliteStats.fileSizeKb(str, "-first.material");
        long lastSize = SqliteStats.fileSizeKb(str, "-last.material");
        // Starts at 0 so a failing getFileSize only leaves total_size at 0 instead of aborting the
        // report; the byte count is divided by 1024 with truncation, so 5000 bytes gives 4.
        long totalSize = 0L;
        try {
            totalSize = database.getFileSize() / 1024;
        } catch (Exception e) {
            // the total size stays 0 when it can't be read
        }
        appendParam.appendParam("total_size", totalSize);
        appendParam.appendParam("sqlite_size", sqliteSize);
        appendParam.appendParam("wal_size", walSize);
        appendParam.appendParam("shm_size", shmSize);
        appendParam.appendParam("first_material", firstSize);
        appendParam.appendParam("last_material", lastSize);
        appendParam.appendParam("incremental_material", incrementalSize);
        // Source and database details are added between the size keys and the timing keys.
        SqliteStats.appendDbParams(appendParam, ((OpenDbStats) obj).source, (Database) self.first, null, 4);
        appendParam.appendParam("duration", ((OpenDbStats) obj).duration);
        // Success is sent as 1 or 0, not as a boolean.
        appendParam.appendParam("status", ((OpenDbStats) obj).success ? 1 : 0);
        ((OpenDbStats) obj).getClass();
        // This key gets a fixed -1, not a value read from the stats.
        appendParam.appendParam("init_wcdb_duration", -1L);
        appendParam.appendParam("open_db_duration", ((OpenDbStats) obj).openDbDuration);
        appendParam.appendParam("handle_open_duration", ((OpenDbStats) obj).handleOpenDuration);
        appendParam.appendParam("handle_config_duration", ((OpenDbStats) obj).handleConfigDuration);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS74S1200000_2 self, Object option) {
        LoginHistoryMethod option2 = (LoginHistoryMethod) option;
        Object obj = self.first;
        Logger3 logger = ((LoginHost) obj).getLogger();
        // A null logger only skips this line; the message records whether an existing method was
        // passed in.
        if (logger != null) {
            logger.log(StringBuilderCache.release(StringBuilderCache.get().append("already exist -> ").append(option2 != null)), "account_saas_login_method", false);
        }
        // With an existing method the result is a copy of it: text comes from the captured text,
        // id, type, name and timestamp from second, while extra, tags, level and zones use
        // second's value and fall back to the existing one when that is null, so a new extra of
        // null and an old extra of "a" keep "a".
        if (option2 != null) {
            LoginHistoryMethod inst = (LoginHistoryMethod) self.second;
            String text = self.text;
            String id = inst.getId();
            String type = inst.getType();
            String name = inst.getName();
            String extraValue = inst.getExtra();
            String extra = extraValue == null ? option2.getExtra() : extraValue;
            String tagsValue = inst.getTags();
            String tags = tagsValue == null ? option2.getTags() : tagsValue;
            Integer level = inst.getLevel();
            Integer level2 = level == null ? option2.getLevel() : level;
            String zonesValue = inst.getZones();
            String zones = zonesValue == null ? option2.getZones() : zonesValue;
            return LoginHistoryMethod.copy(option2, text, id, type, name, extra, tags, level2, zones, inst.getTimestamp(), 512);
        }
        // With no existing method, second is returned as is.
        return (LoginHistoryMethod) self.second;
    }

    public static final Object invoke$2(ALambdaS74S1200000_2 self, Object option) {
        ChipState component = (ChipState) option;
        String text = self.text;
        KProperty[] properties = PropertyDelegates.delegatedProperties;
        PropertyKey key = PropertyKeys.TEXT;
        key.getClass();
        // The text is set before the state check, so it is written whether or not the connection
        // is open.
        component.set(key, text);
        // The callback is set only when the connection reports Open; in any other state the chip
        // gets no callback from this call.
        if (((ConnectionHolder) self.first).connection.currentState() == ConnectionState.Open) {
            ALambdaS172S0200000_2 collector = new ALambdaS172S0200000_2((ConnectionHolder) self.first, (CoroutineScope) self.second, 25);
            component.set(ConfigKeys.CALLBACK, new CollectorWrapper<>(null, collector));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            ALambdaS74S1200000_2 self = this;
            Object option = obj;
            return invoke$0(self, option);
        } else if (i == 1) {
            ALambdaS74S1200000_2 self = this;
            Object option = obj;
            return invoke$1(self, option);
        } else if (i == 2) {
            ALambdaS74S1200000_2 self = this;
            Object option = obj;
            return invoke$2(self, option);
        } else {
            // Kinds other than 0 to 2 return null.
            return null;
        }
    }
}
