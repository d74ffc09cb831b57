/*
 * Wraps a pointer to a natively built template tree and exposes the tree's node map and CSS to
 * Kotlin. The CSS is read once at construction, while the node map is fetched from native code on
 * the first getNodeMap and then cached; setters can replace either one. initCall passes the data
 * sources, contexts and log monitor to native code together with the tree pointer. The native tree
 * is freed at most once, by nativeRelease during finalization, which zeroes the pointer that
 * isValid checks.
 */
package com.bytedance.ies.ugc.aweme.evil.tree

import support.EvilTemplateParser
import support.ProtoTreeHolder

import com.bytedance.ies.ugc.aweme.evil.node.EvilNode
import com.bytedance.ies.ugc.aweme.script.core.jni.JData
import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor
import com.bytedance.ies.ugc.aweme.script.core.method.IScriptMethodContext
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe

import java.util.Objects

data class NativeProtoTree(
    val evilTemplateParser: EvilTemplateParser?,
    @Volatile var protoTreeNativePtr: Long
) : ProtoTreeHolder(evilTemplateParser) {

    private var mNativeNodeMap: Map<String, EvilNode>? = null

    /**
     * This is read eagerly while the object is built, so the pointer must be usable at
     * construction; a result that is not Css becomes null.
     */
    private var css: Css? = getNativeCss(protoTreeNativePtr) as? Css

    protected fun finalize() {
        nativeRelease()
    }

    override fun getNodeMap(): Map<String, EvilNode> {
        // The cached map wins. Otherwise the native map is fetched, and a null or non-map result
        // falls back to an empty map, which is then cached too, so native code is asked only once.
        val nodeMap = mNativeNodeMap ?: getNativeNormalNodeMap(protoTreeNativePtr) as? Map<String, EvilNode>
        ?: emptyMap()
        if (mNativeNodeMap != nodeMap) {
            mNativeNodeMap = nodeMap
        }
        return nodeMap
    }

    override fun setNodeMap(nodeMap: Map<String, EvilNode>) {
        mNativeNodeMap = nodeMap
    }

    fun preCallInitCall() {
        // The pre-call passes a zero tree pointer, zero data pointers, null contexts and isPreCall
        // set to true, so no tree or data is involved.
        native_init_call(0, 0, 0, null, 0, null, true)
    }

    @Synchronized
    private fun nativeRelease() {
        // Zeroing the pointer under the lock after release turns a second call into a no-op rather
        // than a second release.
        if (protoTreeNativePtr == 0L) return
        release(protoTreeNativePtr)
        protoTreeNativePtr = 0
    }

    @Synchronized
    fun isValid(): Boolean {
        return protoTreeNativePtr != 0L
    }

    fun initCall(
        dataSource: JData,
        defaultDataSource: JData,
        shadowContext: IScriptMethodContext,
        shadowContextManager: Long,
        logMonitor: LogMonitor
    ) {
        native_init_call(
            protoTreeNativePtr,
            dataSource.nativePtr,
            defaultDataSource.nativePtr,
            shadowContext,
            shadowContextManager,
            logMonitor,
            false
        )
    }

    private external fun native_init_call(
        ptr: Long,
        data: Long,
        shadowObj: Long,
        shadowContextWrapper: IScriptMethodContext?,
        contextLineExecutor: Long,
        logMonitor: LogMonitor?,
        isPreCall: Boolean
    )

    external fun release(ptr: Long)

    override fun getCss(): Css? {
        return css
    }

    override fun setCss(css: Css?) {
        this.css = css
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NativeProtoTree) {
            return false
        }
        // Equality and hashing use the parser and the current pointer, so two wrappers of the same
        // pointer are equal, and the hash changes once release sets the pointer to 0.
        return CheckNpe.checkEqual(other.getObjects(), getObjects())
    }

    override fun hashCode(): Int {
        return Objects.hash(*getObjects())
    }

    override fun toString(): String {
        return CheckNpe.toStringFormat(
            "NativeProtoTree:%s,%s",
            *getObjects()
        )
    }

    private fun getObjects(): Array<Any?> {
        return arrayOf<Any?>(evilTemplateParser, protoTreeNativePtr)
    }

    external fun getNativeCss(ptr: Long): Any?

    external fun getNativeNormalNodeMap(ptr: Long): Any?
}
