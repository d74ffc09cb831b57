/*
 * Pop-view task that offers a credential guide popup for one scene. It uses the first configured
 * rule whose checker reports it can show. The sync check and showPopView each search for that rule
 * again. The async step refreshes the rules through a callback that wraps this task. On the
 * personal homepage scene, the popup is also gated on the profile page being visible.
 */
package com.ss.android.ugc.aweme.account.credential.pop

import shared.CredentialGuideCheckers
import shared.CredentialGuideManager
import shared.CredentialGuidePop
import shared.CredentialGuideRule
import shared.CredentialLogger
import shared.CredentialPopCallback

import com.bytedance.ies.popviewmanager.PopViewContext
import com.bytedance.ies.popviewmanager.PopViewTask
import com.ss.android.ugc.aweme.profile.ProfileService

class AccountCredentialPopTask(val scene: String, enterFrom: String) : PopViewTask() {

    /**
     * Walks the scene's rules in order and returns the first that can show. A rule with a null
     * checker key is looked up under an empty string, and rules without a checker are skipped.
     * Returns null if there are no rules or none pass.
     */
    fun findAvailableRule(): CredentialGuideRule? {
        val rules = CredentialGuideManager.getRules(scene)
        if (rules != null) {
            for (rule in rules) {
                val checker = CredentialGuideCheckers.getChecker(rule.checkerKey() ?: "") ?: continue
                val result = checker.shouldShow()
                if (result != null && result.canShow) {
                    return rule
                }
            }
        }
        return null
    }

    override fun canShowBySync(context: PopViewContext): Boolean {
        return findAvailableRule() != null
    }

    override fun runAsyncTask(context: PopViewContext) {
        CredentialGuideManager.refreshRules("pop_trigger", CredentialPopCallback(this))
    }

    override fun canShowByAppEnvironment(context: PopViewContext): Boolean {
        if (scene == "personal_homepage") {
            return ProfileService.isProfilePageShowing()
        }
        return true
    }

    /**
     * The rule is looked up again because it may have changed since the sync check. If none is
     * left, an error is reported and no popup is made. A missing pop-view id becomes an empty
     * string.
     */
    override fun showPopView(context: PopViewContext): Any? {
        val rule = findAvailableRule()
        if (rule == null) {
            CredentialLogger.reportError(IllegalStateException("无有效弹窗"))
            return null
        }
        val fromProfile = scene == "personal_homepage" && CredentialGuideManager.profileStyleEnabled
        return CredentialGuidePop(context.getContext(), getStateWrapper().getPopViewId() ?: "", rule, scene, fromProfile).create()
    }
}
