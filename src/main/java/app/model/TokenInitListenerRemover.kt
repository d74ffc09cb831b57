/*
 * Runnable that removes, from the account service, the token-init listener held in a shared
 * ObjectRef. The element is read and cast when the runnable runs, not when it is constructed.
 */
package app.model

import com.ss.android.ugc.aweme.account.AccountProxyService
import kotlin.jvm.internal.Ref

class TokenInitListenerRemover(private val listenerRef: Ref.ObjectRef<Any?>) : Runnable {
    override fun run() {
        AccountProxyService.get().removeTokenInitListener(listenerRef.element as TokenInitListener)
    }
}
