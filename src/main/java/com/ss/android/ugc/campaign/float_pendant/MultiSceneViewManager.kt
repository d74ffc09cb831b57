/*
 * Builds views through the supplied factory and records each one under a key made from its
 * activity's class name and hashCode. Because the key has value equality, a second createView for
 * the same activity replaces the earlier entry rather than adding one.
 */
package com.ss.android.ugc.campaign.float_pendant

import X.AppLogger
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.FragmentActivity
import java.util.HashMap
import java.util.Objects

internal class MultiSceneViewManager<T>(val factory: (Context) -> T) {

    val tag = "MultiSceneViewManager"

    /**
     * Filled only by createView; a key is one activity instance, and the value is the last view
     * built for it.
     */
    val instances = HashMap<ActivityInstance, T>()

    /**
     * 创建View
     */
    fun createView(activity: FragmentActivity): T {
        AppLogger.log(tag, "createViewOnActivityCreated")
        AppLogger.log(tag, "createViewInner")
        val view = factory.invoke(activity)
        if (view is View && view != null) {
            val isUseGrayFilter: Boolean? = null
            if (isUseGrayFilter == true) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply {
                    val cm1 = ColorMatrix()
                    cm1.setSaturation(0f)
                    colorFilter = ColorMatrixColorFilter(cm1)
                })
            }
        }
        // Two calls with the same activity build equal keys, so the newer view overwrites the
        // older one in the map.
        instances[ActivityInstance(activity.javaClass.name, activity.hashCode())] = view
        return view
    }


    class ActivityInstance(val className: String, val identityHash: Int) {

        /**
         * The order is className then identityHash. equals, hashCode and toString all read this
         * array, so they stay consistent with each other.
         */
        fun values(): Array<Any> = arrayOf(className, identityHash)

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityInstance) return false

            // contentEquals compares element by element, so keys built from the same name and hash
            // are equal even when they are different objects.
            return other.values().contentEquals(values())
        }

        override fun hashCode(): Int {
            // Hashes the same array that equals compares, which keeps equal keys in the same
            // HashMap bucket.
            return Objects.hash(*values())
        }


        override fun toString(): String {
            return "MultiSceneViewManager\$ActivityInstance:${values().joinToString(",")}"
        }
    }
}
