package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** A service that tells whether a Dito page's body uses the second (nested) list. */
interface DitoHostChecker {
    fun isBodyV2Enabled(fragment: DitoFragment): Boolean
}
