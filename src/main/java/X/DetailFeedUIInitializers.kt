package X

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.detail.extensions.DetailFeedContext
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIExtension
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailUIConfig
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import androidx.fragment.app.FragmentActivity

/** The page's UI extension: the one its detail feed context was made with (null: none). */
class UIExtensionInitializer(
    private val activity: FragmentActivity,
    private val context: DetailFeedContext,
) : () -> DetailFeedUIExtension<*>? {
    override fun invoke(): DetailFeedUIExtension<*>? = context.uiExtension
}

/** The UI config that the page's extension gives (null without an extension). */
class UIConfigInitializer(private val ability: DetailFeedUIAbility) : () -> DetailUIConfig? {
    override fun invoke(): DetailUIConfig? = ability.extension()?.detailUIConfig()
}

/** The extension's panel module (null: the page has none). */
class PanelModuleInitializer(private val ability: DetailFeedUIAbility) : () -> QUIModule? {
    override fun invoke(): QUIModule? = ability.extension()?.panelModule()
}

/** The extension's own clean-mode module (null: the page uses the default clean mode). */
class CleanModeModuleInitializer(private val ability: DetailFeedUIAbility) : () -> QUIModule? {
    override fun invoke(): QUIModule? = ability.extension()?.cleanModeModule()
}

/** The extension's guide module (null: the page has none). */
class GuideModuleInitializer(private val ability: DetailFeedUIAbility) : () -> QUIModule? {
    override fun invoke(): QUIModule? = ability.extension()?.guideModule()
}

/** Whether the page's config turns its own UI handling off (false without a config). */
class DisabledStateInitializer(private val ability: DetailFeedUIAbility) : () -> Boolean {
    override fun invoke(): Boolean = ability.uiConfig()?.disabled ?: false
}

/** The guide shown when clean mode is left after an icon click: the extension's (null: none). */
class GuideControllerInitializer(private val ability: DetailFeedUIAbility) : () -> CleanModeGuide? {
    override fun invoke(): CleanModeGuide? = ability.extension()?.cleanModeGuide()
}

/** The store of the detail feed's clean-mode flags (whether the guide was shown, by device). */
class KevaRepoInitializer : () -> Keva {
    override fun invoke(): Keva = Keva.getRepo("detail_feed_clean_mode")
}
