/*
 * Builds a no-argument function object where caseIndex picks one of two matching flows: case 0
 * uses the impl AccountSaasKycHeaderInterceptor with KycHeaderRequest, case 1 the legacy
 * interceptor with LegacyKycHeaderRequest. The action string chooses the step: "schema" opens the
 * request's schema URL through the account service's routerDepend, "auth" launches a coroutine on
 * the interceptor, and any other action resumes the waiting continuation with false. After the
 * step, both cases report the KYC DTO with "confirm". Any other caseIndex returns null.
 */
package kotlin.jvm.internal

import common.KycHeaderRequest
import common.LegacyKycHeaderRequest

import com.ss.android.ugc.aweme.account.saas.impl.biz.intercept.AccountSaasKycHeaderInterceptor

import kotlin.coroutines.jvm.internal.ASLambdaS26S0301000_5
import kotlin.coroutines.jvm.internal.ASLambdaS56S0201000_5

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

class ALambdaS2S1410000_5(
    @JvmField var action: String,
    @JvmField var interceptor: Any?,
    @JvmField var request: Any?,
    @JvmField var continuation: Any?,
    @JvmField var kycDto: Any?,
    @JvmField var hasAuth: Boolean,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> {
            // The "schema" branch never resumes the continuation, and nothing is opened when the
            // service or its routerDepend is null.
            when (action) {
                "schema" -> {
                    val kycInterceptor = interceptor as AccountSaasKycHeaderInterceptor
                    val service = kycInterceptor.accountService()
                    val routerDepend = service?.routerDepend
                    if (routerDepend != null) {
                        // An empty string is opened when the request or its schemaUrl is null.
                        routerDepend.open(
                            (request as KycHeaderRequest?)?.schemaUrl() ?: "",
                            emptyMap(),
                            false,
                        )
                    }
                }
                "auth" -> {
                    val kycRequest = request as KycHeaderRequest?
                    if (kycRequest != null) {
                        val hasAuth = hasAuth.also {}
                        val kycInterceptor = interceptor as AccountSaasKycHeaderInterceptor
                        val resultContinuation = continuation as CancellableContinuation<Boolean>
                        // When authorized, the continuation is passed into the launched coroutine,
                        // which is left to resume it; otherwise the coroutine does not get it and
                        // it is resumed with false at once.
                        if (hasAuth) {
                            kycInterceptor.launch(
                                block = ASLambdaS26S0301000_5(kycInterceptor, kycRequest, resultContinuation, null, 0),
                            )
                        } else {
                            kycInterceptor.launch(block = ASLambdaS56S0201000_5(kycInterceptor, kycRequest, null, 9))
                            resultContinuation.resumeWith(Result.success(false))
                        }
                    }
                }
                else -> {
                    val resultContinuation = continuation as CancellableContinuation<Boolean>
                    resultContinuation.resumeWith(Result.success(false))
                }
            }
            (interceptor as AccountSaasKycHeaderInterceptor).reportKyc(
                kycDto as AccountSaasKycHeaderInterceptor.KycHeaderDTO,
                "confirm",
            )
        }
        1 -> {
            val currentAction = action
            // Unlike case 0, the checks run in the order "schema", then not "auth", then "auth",
            // with the same outcome for each action.
            if (currentAction == "schema") {
                val kycInterceptor = interceptor as com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.intercept.AccountSaasKycHeaderInterceptor
                val service = kycInterceptor.accountService()
                val routerDepend = service?.routerDepend
                if (routerDepend != null) {
                    routerDepend.open(
                            (request as LegacyKycHeaderRequest?)?.schemaUrl() ?: "",
                            emptyMap(),
                            false,
                    )
                }
            } else if (currentAction != "auth") {
                val resultContinuation = continuation as CancellableContinuation<Boolean>
                resultContinuation.resumeWith(Result.success(false))
            } else {
                val kycRequest = request as LegacyKycHeaderRequest?
                if (kycRequest != null) {
                    val authorized = hasAuth
                    val kycInterceptor = interceptor as com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.intercept.AccountSaasKycHeaderInterceptor
                    val resultContinuation = continuation as CancellableContinuation<Boolean>
                    // The same split as case 0: the continuation goes to the coroutine when
                    // authorized, otherwise it is resumed with false here.
                    if (authorized) {
                        kycInterceptor.launch(
                            block = ASLambdaS26S0301000_5(kycInterceptor, kycRequest, resultContinuation, null, 1),
                        )
                    } else {
                        kycInterceptor.launch(block = ASLambdaS56S0201000_5(kycInterceptor, kycRequest, null, 12))
                        resultContinuation.resumeWith(Result.success(false))
                    }
                }
            }
            // These casts assume the legacy interceptor and DTO types and throw ClassCastException
            // if case 1 was built with the impl types.
            val legacyInterceptor = interceptor as com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.intercept.AccountSaasKycHeaderInterceptor
            val legacyDto = kycDto as com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.intercept.AccountSaasKycHeaderInterceptor.KycHeaderDTO
            legacyInterceptor.reportKyc(legacyDto, "confirm")
        }
        else -> null
    }

}
