/*
 * Evaluates template expressions with a native script interpreter. executeScriptOptUnsafe strips
 * the "{{" and "}}" delimiters and hands the inner text to executeOptUnsafe. executeOptUnsafe puts
 * the context maps into JData containers, passes their native pointers to native_execute_unsafe
 * and releases the containers afterwards. executeOpt instead takes native pointers the caller has
 * already built, and turns any exception into a null result, reporting it when a LogMonitor is
 * given. No state is kept between calls, and each call creates its own native objects.
 */
package com.bytedance.ies.ugc.aweme.evil.script

import android.util.Pair

import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine
import com.bytedance.ies.ugc.aweme.script.core.exception.ScriptException
import com.bytedance.ies.ugc.aweme.script.core.jni.JData
import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor
import com.bytedance.ies.ugc.aweme.script.core.method.DefaultScriptMethodContext
import com.bytedance.ies.ugc.aweme.script.core.method.IScriptMethodContext
import com.bytedance.ies.ugc.aweme.script.core.method.NativeScriptMethodContext

object ScriptEngineNew {
    fun executeScriptOptUnsafe(
        expression: String,
        contextUnsafe: Map<Any, Any>,
        shadowContext: Map<Any, Any> = emptyMap(),
        shadowContextWrapper: IScriptMethodContext = DefaultScriptMethodContext(),
        forceExecuteScript: Boolean = true,
        engine: EvilEngine? = null,
    ): Any? {
        // An expression outside "{{ }}" is returned as-is unless the flag is set
        val rawTemplate = expression.takeIf {
            // Both delimiters must be present: "{{a+b}}" yields "a+b", while "{{a+b" counts as
            // plain text.
            it.startsWith("{{") && it.endsWith("}}")
        }?.let {
            // Only "{{}}" matches with length 4 or less, and it becomes the empty string.
            if (expression.length > 4) {
                expression.substring(2, expression.length - 2)
            } else {
                ""
            }
        } ?: if (!forceExecuteScript) {
            // This returns from executeScriptOptUnsafe itself, so plain text never reaches the
            // interpreter.
            return expression
        } else expression
        // Exceptions from the native call are not caught on this path, so they reach the caller.
        return executeOptUnsafe(
            engine,
            rawTemplate,
            contextUnsafe,
            shadowContext,
            shadowContextWrapper,
        )
    }

    fun executeOptUnsafe(
        engine: EvilEngine?,
        expression: String,
        contextUnsafe: Map<Any, Any>,
        shadowObj: Map<Any, Any>,
        shadowContextWrapper: IScriptMethodContext,
        logMonitor: LogMonitor? = null
    ): Any? {
        // Each map's entries go into a JData so native code can receive them through its
        // nativePtr.
        val jData = JData()
        jData.putAll(contextUnsafe)
        val shadowData = JData()
        shadowData.putAll(shadowObj)
        // A new native method context is created for each call, and its pointer is passed next to
        // the Kotlin-side shadowContextWrapper.
        val shadowContext = NativeScriptMethodContext()

        return try {
            native_execute_unsafe(
                expression,
                optData = jData.nativePtr,
                shadowObjData = shadowData.nativePtr,
                shadowContext = shadowContext.nativePtr,
                shadowContextWrapper = shadowContextWrapper,
                logMonitor = logMonitor
            )
        } finally {
            // Both JData buffers are freed once the native call ends, and the result is
            // still returned.
            jData.release()
            shadowData.release()
        }
    }

    /**
     * Unlike executeOptUnsafe, this method neither builds nor releases the native pointers it is
     * given, so the caller owns them.
     */
    fun executeOpt(
        engine: EvilEngine?,
        expression: String,
        intArray: Long,
        longArray: Long,
        doubleArray: Long,
        booleanArray: Long,
        stringArray: NativeScriptMethodContext,
        shadowContextWrapper: IScriptMethodContext,
        logMonitor: LogMonitor? = null
    ): Any? {
        return try {
            native_execute(
                expression,
                intArray,
                longArray,
                doubleArray,
                booleanArray,
                stringArray.nativePtr,
                shadowContextWrapper,
                logMonitor
            )
        } catch (e: ScriptException) {
            // Script errors are logged only when the exception asks to be reported and a monitor
            // exists; the entry carries the error's own code and location.
            if (e.isShouldReport && logMonitor != null) {
                logMonitor.logExpressionWarn(
                    e.code(),
                    e.message ?: "no message",
                    Pair("source", expression),
                    Pair("reason", e.message ?: ""),
                    Pair("location", e.location),
                    Pair("context", shadowContextWrapper.toString())
                )
            }
            // Every failure yields null, so a caller can't tell a failed evaluation from a script
            // that returned null.
            null
        } catch (e: Exception) {
            // Any other exception is logged whenever a monitor exists, under a fixed code and
            // without a location.
            if (logMonitor != null) {
                logMonitor.logExpressionWarn(
                    -30000,
                    e.message ?: "no message",
                    Pair("source", expression),
                    Pair("reason", e.message ?: ""),
                    Pair("context", shadowContextWrapper.toString())
                )
            }
            null
        }
    }

    /**
     * The Long parameters are native addresses taken from nativePtr properties, not numeric script
     * values.
     */
    private external fun native_execute_unsafe(
        expression: String?,
        optData: Long,
        shadowObjData: Long,
        shadowContext: Long,
        shadowContextWrapper: IScriptMethodContext?,
        logMonitor: LogMonitor?,
    ): Any?

    private external fun native_execute(
        expression: String?,
        intArray: Long,
        longArray: Long,
        doubleArray: Long,
        booleanArray: Long,
        stringArray: Long,
        shadowContextWrapper: IScriptMethodContext?,
        logMonitor: LogMonitor?
    ): Any?
}
