package com.ss.android.ugc.aweme.localize.data.database.wcdb;

import X.DatabaseConfig;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.tencent.wcdb.core.Database;
import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Pragma;
import com.tencent.wcdb.winq.StatementPragma;

public final class DatabasePragmaSetup$setPragma$3 implements Database.Config {
    public final DatabaseConfig $config;

    public DatabasePragmaSetup$setPragma$3(DatabaseConfig databaseConfig) {
        this.$config = databaseConfig;
    }

    @Override // com.tencent.wcdb.core.Database.Config
    public final void onInvocation(Handle handle) {
        CheckNpeV2.throwNpe1(handle, 0);
        StatementPragma statementPragma = new StatementPragma();
        statementPragma.pragma(Pragma.autoVacuum);
        // The mode is read from the config each time the callback runs, not captured at
        // construction.
        statementPragma.toValue(this.$config.getAutoVacuum());
        handle.execute(statementPragma);
    }
}
