/*
 * Describes a Nita view for a caller-supplied tag that is scheduled at once, runs on a single
 * thread, and is always inflated into the given FrameLayout whatever context Nita passes. When an
 * inflater is supplied, a factory of its own wraps it; otherwise the base class factory is used.
 */
package com.ss.android.ugc.aweme.live.util

import X.ViewUtils2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.bytedance.nita.api.NitaActivityDynamicView
import com.bytedance.nita.api.NitaSchdulerType
import com.bytedance.nita.api.NitaThreadMode
import com.bytedance.nita.view.NitaViewFactory

class ActivityDynamicNitaView(tag: String, inflater: LayoutInflater?, frameLayout: FrameLayout) :
        NitaActivityDynamicView() {
    private val tag = tag
    private val inflater =inflater
    private val frameLayout= frameLayout
    override fun schdulerType(): NitaSchdulerType {
        return NitaSchdulerType.AT_ONCE
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(source, event)
    }

    override fun parent(context: Context): ViewGroup? {
        return frameLayout
    }

    override fun threadMode(): NitaThreadMode {
        return NitaThreadMode.SINGLE
    }

    override fun viewTag(): String? {
        return tag
    }

    override fun viewFactory(): NitaViewFactory? {
        if (inflater == null) {
            return super.viewFactory()
        }
        return object : NitaViewFactory {
            /**
             * The fallback name applies only when the inflater's class has no canonical name, as
             * with an anonymous class.
             */
            override fun name() = inflater?.javaClass?.canonicalName
                    ?: "ErrorNitaViewFactory"

            /**
             * The captured inflater is used as it is, so the context argument plays no part in
             * inflation.
             */
            override fun inflate(context: Context, root: ViewGroup, layout: Int): View =
                ViewUtils2.inflate(layout, inflater, root, false)
        }
    }
}
