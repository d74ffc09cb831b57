package X

import android.graphics.Bitmap
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.im.service.model.IMContact
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one contact's avatar for the header tip's avatar strip. The app slice has no image loader
 * that fetches a contact's avatar, so the load fails: null (the strip leaves it out).
 */
class LoadContactAvatarTask(
    val module: LongPressPanelHeaderTipsModule,
    val contact: IMContact,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? = null
}
