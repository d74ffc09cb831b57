/*
 * Applies remark-name events to the host's user when the uids match, then refreshes the shown
 * name; a null event, a null user or another uid changes nothing.
 */
package com.ss.android.ugc.aweme.relation.view

import X.RelationUserNameHost
import X.RemarkNameEvent
import com.ss.android.ugc.aweme.compat.nullable.Observer

class RemarkNameObserver<T>(
    val block: RelationUserNameHost
) : Observer<RemarkNameEvent> {
    override fun onChanged(event: RemarkNameEvent?) {
        event?.run {
            val user = block.user ?: return
            if (user.uid == uid) {
                user.remarkName = remarkName
                block.refreshName(user)
            }
        }
    }

}
