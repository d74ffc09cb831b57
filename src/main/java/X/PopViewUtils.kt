package X

import androidx.lifecycle.Lifecycle
import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewManager
import com.bytedance.ies.uikit.base.AbsActivity
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.share.PublishSuccessPopViewTrigger
import com.ss.android.ugc.aweme.shortvideo.event.PublishStatus

/**
 * What the pop views after a publish share: the publish that set them off (injected under
 * PublishSuccessPopViewTrigger's tag), its item, the activity to show on, and the service of the
 * modules that own the dialogs.
 */
object PopViewUtils {
    @JvmField
    val serviceLazy: Lazy<PublishPopViewService> = lazy {
        ServiceManager.get().getService(PublishPopViewService::class.java) ?: PublishPopViewService.NONE
    }

    @JvmStatic
    fun getService(): PublishPopViewService = serviceLazy.value

    /** The screen's activity when it is the app's kind (AbsActivity) and not finishing, else null. */
    @JvmStatic
    fun getActivity(context: PopViewContext): AbsActivity? =
        (context.activity as? AbsActivity)?.takeUnless { it.isFinishing }

    /** The publish that set the pop views off, or null. */
    @JvmStatic
    fun getPublishStatus(): PublishStatus? =
        PopViewManager.getInjectedValue(PublishSuccessPopViewTrigger.tag) as? PublishStatus

    /** The item the publish created, or null while it has none. */
    @JvmStatic
    fun getAweme(status: PublishStatus?): Aweme? = status?.response?.aweme

    @JvmStatic
    fun getPublishAweme(status: PublishStatus?): Aweme? = getAweme(status)

    /** An item without an id (nothing was created on the server) gets no pop view. */
    @JvmStatic
    fun shouldSkipAweme(aweme: Aweme): Boolean = aweme.aid.isNullOrEmpty()

    /** The notice that the item is held back (under review or blocked), or null. */
    @JvmStatic
    fun getBlockingInfo(status: PublishStatus): String? = status.response?.blockingInfo?.takeIf { it.isNotEmpty() }

    /** The module's verdict, as long as the screen may show a pop view at all (checkCanShow). */
    @JvmStatic
    fun canShow(context: PopViewContext, verdict: Boolean, triggerDialog: Boolean): Boolean =
        verdict && checkCanShow(context, true, triggerDialog)

    /**
     * Whether the screen may show a pop view: its activity is there and not finishing, the pop view
     * is not one that an injected pop view excludes, and, for a dialog, the activity is resumed.
     */
    @JvmStatic
    @JvmOverloads
    fun checkCanShow(context: PopViewContext, isExcludeInjectedPopView: Boolean = true, triggerDialog: Boolean = false): Boolean {
        val activity = context.activity ?: return false
        if (activity.isFinishing || !isExcludeInjectedPopView) {
            return false
        }
        return !triggerDialog || activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }
}
