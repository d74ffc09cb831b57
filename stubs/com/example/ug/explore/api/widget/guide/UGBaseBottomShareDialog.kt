package com.example.ug.explore.api.widget.guide

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.android.ugc.lifeservices.R

/**
 * Stand-in for the growth explore module's base guide dialog (outside code): a bottom sheet whose
 * body a subclass builds in createContentView(). The body sits in the sheet view (id d0g) and
 * initView() runs once it is attached. When the host is a LifecycleOwner, its resume reaches
 * onHostResume() until the host is destroyed.
 */
abstract class UGBaseBottomShareDialog(context: Context) : BottomSheetDialog(context), LifecycleEventObserver {

    private val hostOwner = context as? LifecycleOwner

    abstract fun createContentView(): View

    open fun initView() {
    }

    open fun onHostResume() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sheet = FrameLayout(context).apply { id = R.id.d0g }
        sheet.addView(createContentView())
        val root = CoordinatorLayout(context)
        root.addView(
            sheet,
            CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { behavior = BottomSheetBehavior<View>() }
        )
        setContentView(root)
        hostOwner?.lifecycle?.addObserver(this)
        initView()
    }

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onHostResume()
            Lifecycle.Event.ON_DESTROY -> owner.lifecycle.removeObserver(this)
            else -> {
            }
        }
    }
}
