/*
 * Forwards each WCDB corruption notice to the host's corruption handler, passing the host rather
 * than the reported Database.
 */
package com.ss.android.ugc.aweme.localize.data.database.wcdb

import X.WCDBDatabaseHost
import com.tencent.wcdb.core.Database

class WcdbCorruptionNotification(private val host: WCDBDatabaseHost) : Database.CorruptionNotification {
    override fun onCorrupted(database: Database) {
        this.host.corruptionHandler.handle(this.host)
    }
}
