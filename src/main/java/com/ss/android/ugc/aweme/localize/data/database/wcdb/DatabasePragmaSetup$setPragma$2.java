package com.ss.android.ugc.aweme.localize.data.database.wcdb;

import X.DatabaseConfig;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Pragma;
import com.tencent.wcdb.winq.StatementPragma;

public final class DatabasePragmaSetup$setPragma$2 implements Database.Config {
    public final DatabaseConfig $config;

    public DatabasePragmaSetup$setPragma$2(DatabaseConfig databaseConfig) {
        this.$config = databaseConfig;
    }

    @Override // com.tencent.wcdb.core.Database.Config
    public final void onInvocation(Handle handle) {
        CheckNpeV2.throwNpe1(handle, 0);
        StatementPragma statementPragma = new StatementPragma();
        statementPragma.pragma(Pragma.busyTimeout);
        // The timeout comes from the config at invocation time, so it reflects whatever
        // getBusyTimeout returns then.
        statementPragma.toValue(this.$config.getBusyTimeout());
        handle.execute(statementPragma);
    }
}
