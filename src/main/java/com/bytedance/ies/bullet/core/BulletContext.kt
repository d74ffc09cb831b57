package com.bytedance.ies.bullet.core

import android.content.Context
import com.bytedance.ies.bullet.service.base.IKitViewService
import java.util.UUID

/**
 * The state of one bullet container session: its id (new for each context), the business id that
 * loaded it, the context it shows in and the kit view that shows its page.
 */
class BulletContext @JvmOverloads constructor(
    val sessionId: String = UUID.randomUUID().toString(),
    private var bid: String = "default_bid"
) {

    var context: Context? = null

    var viewService: IKitViewService? = null
    var serviceContext: com.bytedance.ies.bullet.service.base.api.IServiceContext? = null
    var schemaModelUnion: com.bytedance.ies.bullet.service.schema.SchemaModelUnion? = null

    fun getBid(): String = bid

    fun setBid(bid: String) {
        this.bid = bid
    }
}
