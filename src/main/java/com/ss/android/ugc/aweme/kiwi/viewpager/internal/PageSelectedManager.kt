/*
 * Turns fragment lifecycle events into page show and hide callbacks for ViewPager2 pages.
 * onStateChanged routes ON_RESUME and ON_DESTROY to the two handlers. onResume hides the previous
 * current fragment and shows the resumed one. onDestroy drops the owner's entries, stops observing
 * it and forgets it if it was current. Each fragment's pageVisible flag is set just before its
 * show callback and cleared just before its hide callback.
 */
package com.ss.android.ugc.aweme.kiwi.viewpager.internal

import X.PageSwitchFlags
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.kiwi.viewpager.AbsQViewPager2Fragment
import java.lang.ref.WeakReference

/**
 * 本类处理页面 resume、destroy 时的 pageShow、pageHide 生命周期；
 * @param adapter 页面所属的 adapter；
 */
internal class PageSelectedManager(adapter: QViewPager2Adapter) : ByteXGenericLifecycleObserver {
    private val fragmentRefs =
        hashMapOf<QModel, WeakReference<AbsQViewPager2Fragment>>()

    /**
     * The fragment last accepted by onResume, even if it was detached and got no show. It is null
     * until the first resume and after that fragment is destroyed.
     */
    private var currentFragment: AbsQViewPager2Fragment? = null

    private fun checkOwner(owner: LifecycleOwner?) {
        // 仅做类型判断，结果不使用
        owner is AbsQViewPager2Fragment
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        val fragment = owner as? AbsQViewPager2Fragment
        checkOwner(fragment)

        // 同一页面再次 resume 时，只在尚未显示时回调 pageShow
        if (PageSwitchFlags.keepPageVisibleWhenPageChanged.value && fragment == currentFragment) {
            // With the flag on and the same fragment resuming, nothing happens when both are null
            // or the page is already visible. Otherwise the page is shown again without hiding
            // anything first.
            if (fragment == null || fragment.pageVisible) return
            checkOwner(fragment)
            if (fragment != null && !fragment.isDetached && fragment.fragmentManager != null) {
                fragment.pageVisible = true
                fragment.onPageShow()
            }
            return
        } else {
            if (fragment == null) return
        }
        // With the flag off, the same fragment resuming again gets no callbacks, so a plain pause
        // and resume does not repeat pageShow.
        if (fragment == currentFragment) return

        checkOwner(fragment)
        // The hide runs before the show, so the outgoing page's onPageHide comes before the
        // incoming page's onPageShow. pageVisible is cleared even when the old fragment is
        // detached.
        currentFragment?.run {
            this.pageVisible = false
            if (!isDetached && fragmentManager != null) {
                this.onPageHide()
            }
        }
        if (!fragment.isDetached && fragment.fragmentManager != null) {
            fragment.pageVisible = true
            fragment.onPageShow()
        }
        currentFragment = fragment
    }

    // Fragment 销毁时移除其引用并解除观察
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy(owner: LifecycleOwner) {
        // Collects every key whose weak reference points at this owner, then removes those keys.
        // Entries whose referent was already cleared are not matched and stay.
        val list = fragmentRefs.filter { it.value.get() == owner }.map { it.key }
        fragmentRefs.minusAssign(list)
        StringBuilderCache.release(
            StringBuilderCache.get().append("onDestroy.removeFragment,total(")
                .append(fragmentRefs.size).append(')')
        )

        checkOwner(owner)
        owner.lifecycle.removeObserver(this)
        if (owner == currentFragment) {
            currentFragment = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> Unit
        }
    }
}
