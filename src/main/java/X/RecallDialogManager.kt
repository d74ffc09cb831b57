package X

import android.content.SharedPreferences
import app.model.RecallHelper
import com.bytedance.ies.ugc.appcontext.AppContextManager

/**
 * The personal-recommendation recall dialogs: whether a scene may show one (RecallHelper's count
 * and interval rules), and the store they keep their times in (RecallHelper's Keva repository,
 * "turnoff_personal_recommend" the time until which the user turned the recall off).
 */
class RecallDialogManager private constructor() {
    companion object {
        @JvmField
        val lazyInstance: Lazy<RecallDialogManager> = lazy { RecallDialogManager() }

        @JvmStatic
        fun canShow(scene: RecallScene): Boolean = RecallHelper.canRecall(scene)

        @JvmStatic
        fun getSharedPreferences(): SharedPreferences =
            AppContextManager.getApplicationContext().getSharedPreferences("RecallPersonalRecommend4Days", 0)
    }
}
