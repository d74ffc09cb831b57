/*
 * Keeps one value of type T per activity in instances, keyed by the activity's class name and
 * hashCode, and exposes the passed BackViewFactory as a function from Activity to T;
 * onActivityDestroyed hands the destroyed activity's key and the map to ViewUtils2.removeInstance.
 */
package com.ss.android.ugc.aweme.search.back

import X.BackViewFactory
import X.ViewUtils2
import android.app.Activity
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class BackViewManager<T>(
    bn: BackViewFactory
) {
    @JvmField
    val instances: HashMap<ActivityInstance, T> = HashMap()

    /**
     * The unchecked cast fails at construction if bn is not a one-argument function; the result
     * type T itself is never checked.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    var factory: (Activity) -> T = bn as (Activity) -> T

    // Identifies an activity by its class name and identity hash.
    data class ActivityInstance(val className: String, val activityHash: Int) {

        public fun values(): Array<Any> {
            return arrayOf(this.className, this.activityHash)
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ActivityInstance) {
                return false
            }
            // Equality compares the same two-element values array that hashCode hashes, so equal
            // keys always hash alike, as HashMap requires.
            return CheckNpe.checkEqual(other.values(), this.values())
        }

        public override fun hashCode(): Int {
            return Objects.hash(*this.values())
        }

        public override fun toString(): String {
            return CheckNpe.toStringFormat("BackViewManager\$ActivityInstance:%s,%s", this.values())
        }
    }

    public fun onActivityDestroyed(activity: Activity) {
        val name = activity.javaClass.name
        val hashCode = activity.hashCode()
        // The key is rebuilt from the activity alone, so it matches an entry only if that entry
        // was stored under the same class name and hashCode.
        val activityInstance = ActivityInstance(name, hashCode)
        ViewUtils2.removeInstance(this.instances, activityInstance)
    }
}
