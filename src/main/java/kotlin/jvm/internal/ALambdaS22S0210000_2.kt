/*
 * Packs three unrelated no-argument callbacks into one Function0 class that picks a handler by
 * dispatchIndex and casts two captures plus an enabled flag as that handler needs. Handler 0
 * builds an object from fragment arguments. Handler 1 reacts to a layout node's state. Handler 2
 * may launch a coroutine on the captured scope. An index outside 0–2 yields null.
 */
package kotlin.jvm.internal

import X.ConnectionHolder
import X.ConnectionState
import X.EmptyHandler
import X.LayoutNodeState

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.teen.base.fragment.component.TeenBaseFragmentComponent

import kotlin.coroutines.jvm.internal.ASLambdaS48S0101000_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class ALambdaS22S0210000_2(
    var firstCapture: Any?,
    var secondCapture: Any?,
    var enabled: Boolean,
    val dispatchIndex: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {

    final override fun invoke(): Any? = when (this.dispatchIndex) {
        0 -> invoke0()
        1 -> invoke1()
        2 -> invoke2()
        else -> null
    }

    // Builds an instance of the class and fills its @SerializedName fields from the fragment arguments
    private fun invoke0(): Any? {
        val arguments = (this.firstCapture as TeenBaseFragmentComponent).arguments
        val targetClass = this.secondCapture as Class<*>
        val enabled = this.enabled
        // The target class needs an accessible no-argument constructor; the instance is created
        // before any field is read.
        val newInstance = targetClass.newInstance()
        targetClass.declaredFields.forEach { field ->
            try {
                // A missing annotation or an empty name gives a null key, so that field keeps its
                // default.
                val key = field.getAnnotation(SerializedName::class.java)?.value().takeUnless { value -> value.isNullOrEmpty() }
                // With enabled false no field is written and the fresh instance comes back with
                // default values.
                if (enabled && !key.isNullOrEmpty()) {
                    val value = arguments.get(key)
                    // The accessibility flag is restored after a successful write; an exception
                    // while reading or setting is caught per field and the loop continues.
                    val accessible = field.isAccessible()
                    field.setAccessible(true)
                    field.set(newInstance, value)
                    field.setAccessible(accessible)
                }
                Result.success(Unit)
            } catch (th: Throwable) {
                Result.failure<Unit>(th)
            }
        }
        return newInstance
    }

    /**
     * An inactive node runs the empty handler; an active one shows its popup only when enabled is
     * false, and a null popup does nothing. Returns true in every case.
     */
    private fun invoke1(): Any {
        val nodeState = this.firstCapture as LayoutNodeState
        val emptyHandler = this.secondCapture as EmptyHandler
        if (!nodeState.isActive()) {
            emptyHandler.handle()
        } else if (!this.enabled) {
            nodeState.popup?.show()
        }
        return true
    }

    private fun invoke2(): Any? {
        // The enabled check comes first, so when it is false confirmStateChange is never called;
        // the launched block receives the holder and index 31.
        if (this.enabled && (this.firstCapture as ConnectionHolder).state.confirmStateChange.invoke(ConnectionState.Closed)
                as Boolean
        ) {
            (this.secondCapture as CoroutineScope).launch(
                block = ASLambdaS48S0101000_2(
                    this.firstCapture as ConnectionHolder,
                    null,
                    31
                ) as suspend CoroutineScope.() -> Unit
            )
        }
        return Unit
    }
}
