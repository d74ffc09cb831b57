/*
 * A two-argument suspend lambda whose caseIndex picks one of two bodies. Case 0 logs a launch Uri,
 * passes "os_suggest" launches to the DonateManager handler, and then notifies
 * SeedlingCardManager. Case 1 reads personal and public account info from DirectorModuleApi and
 * hands both to the activity through AccountInfoCallback. invoke calls create to copy the captured
 * fields into a fresh instance, then runs its invokeSuspend with a Unit result. Neither body
 * suspends, so a call finishes in one step and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.AccountInfoCallback
import X.ActivityHelper
import X.DonateManager
import X.ServiceConfig
import X.ServiceRegistry
import android.content.Intent
import android.net.Uri
import com.bytedance.android.ug.Log
import com.bytedance.android.ug.expore.suggestion.oppo.SeedlingCardManager
import com.bytedance.oscar.api.director.AccountInfo
import com.bytedance.oscar.api.director.DirectorModuleApi
import com.bytedance.oscar.common.view.ui.settings.AccountActivity
import com.bytedance.oscar.logger.LLog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

open class SuspendTask : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Selects the body in create, invoke and invokeSuspend. Any value other than 0 or 1 makes
     * create defer to super and invokeSuspend throw AbstractMethodError.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Holds the Uri for case 0. For case 1 it holds the CoroutineScope that create receives, which
     * the body never reads.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(activity: AccountActivity, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        secondary = activity
    }

    constructor(uri: Uri, intent: Intent, completion: Continuation<*>?, caseIndex: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseIndex = caseIndex
        primary = uri
        secondary = intent
    }

    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            0 -> SuspendTask(primary as Uri, secondary as Intent, completion, 0) as Continuation<Unit>
            // Only case 1 keeps create's value argument; case 0 discards it.
            1 -> SuspendTask(secondary as AccountActivity, completion, 1)
                .also { it.primary = value as CoroutineScope? } as Continuation<Unit>
            else -> super.create(value, completion)
        }

    final override fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            // p2 must be a Continuation, or the cast throws.
            0, 1 -> (create(p1, p2 as Continuation<*>) as SuspendTask).invokeSuspend(Result.success<Any?>(Unit))
            else -> null
        }

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Rethrows a failed result before any work is done.
                result.getOrThrow()
                handleUri(primary as Uri, secondary as Intent)
            }
            1 -> {
                result.getOrThrow()
                loadAccount(secondary as AccountActivity)
            }
            else -> throw AbstractMethodError()
        }
        return Unit
    }

    private fun handleUri(uri: Uri, intent: Intent) {
        try {
            Log.d("UserEngagementManager", "uri：$uri")
            // Any other launch_mode, or a missing one, returns before the handler runs and before
            // onLaunch.
            if (uri.getQueryParameter("launch_mode") != "os_suggest") return
            DonateManager.obtainHandler().handleLaunchUri(uri.toString(), null)
        } catch (e: Exception) {
            Log.e("UserEngagementManager", "deviceInfo：${e.stackTrace}")
            return
        }
        // Only reached for an "os_suggest" launch that was handled without error.
        SeedlingCardManager.onLaunch(intent, uri)
    }

    private fun loadAccount(activity: AccountActivity) {
        val personalAccountInfo = Ref.ObjectRef<AccountInfo?>()
        personalAccountInfo.element = null
        // The !! throws if the service lookup or the account id yields null.
        val accountId = findDirectorApi()?.getAccountId()!!
        // Each findDirectorApi call looks the provider up again.
        personalAccountInfo.element = findDirectorApi()?.getPersonalAccountList(accountId)
        val publicAccountInfo = findDirectorApi()?.getPublicAccountInfo()
        LLog.d("AccountActivity", "personalAccountInfo:${personalAccountInfo.element}")
        LLog.d("AccountActivity", "publicAccountInfo:$publicAccountInfo")
        // The Ref wrapper carries the personal info into the callback.
        ActivityHelper.runWithActivity(activity, AccountInfoCallback(this, personalAccountInfo, publicAccountInfo))
    }

    // In strict mode a missing service fails fast; otherwise lookup errors yield null.
    private fun findDirectorApi(): DirectorModuleApi? {
        if (ServiceConfig.strictMode) {
            // If the provider is absent or returns another type, the result is null and the
            // exception is thrown.
            return ServiceRegistry.providers[DirectorModuleApi::class.java]?.invoke() as? DirectorModuleApi
                ?: throw RuntimeException(
                    "get " + DirectorModuleApi::class.java.name +
                        " before init, please check your init logic, and ensure deploy by reflect in SpearCollector"
                )
        }
        return try {
            // Outside strict mode, a provider that throws is treated the same as a missing one.
            ServiceRegistry.providers[DirectorModuleApi::class.java]?.invoke() as? DirectorModuleApi
        } catch (e: Throwable) {
            null
        }
    }

}
