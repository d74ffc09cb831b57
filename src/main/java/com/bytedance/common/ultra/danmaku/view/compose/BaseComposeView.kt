/*
 * Holds a composable lambda in Compose state and renders it from Content, so replacing it through
 * setContent recomposes the view. Composition is created on attach only after content has been
 * set, and setContent creates it at once when the view is already attached.
 */
package com.bytedance.common.ultra.danmaku.view.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

abstract class BaseComposeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Stays false until setContent runs, so attaching a view with no content builds no
     * composition.
     */
    private var shouldCreateComposition = false

    /**
     * 用于存放内容
     */
    private val contentState: MutableState<(@Composable  () -> Unit)?> = mutableStateOf(null)

    /**
     * 设置此 [View] 的内容
     */
    fun setContent(content: @Composable () -> Unit) {
        shouldCreateCompositionOnAttachedToWindow = true
        contentState.value = content
        if (isAttachedToWindow) {
            createComposition()
        }
    }

    public override var shouldCreateCompositionOnAttachedToWindow: Boolean
        get() = this.shouldCreateComposition
        set(shouldCreate) {
            this.shouldCreateComposition = shouldCreate
        }

    override fun getAccessibilityClassName(): CharSequence {
        return (this.javaClass as Class<*>).name
    }

    @Composable
    final override fun Content() {
        // Renders nothing while no content has been set.
        contentState.value?.invoke()
    }
}
