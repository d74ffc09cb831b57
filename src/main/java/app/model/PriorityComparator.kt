/*
 * Orders provider candidates by their declared initOrder, highest first; equal ones by authority.
 */
package app.model

import android.content.pm.ProviderInfo

class PriorityComparator : Comparator<ProviderInfo> {
    override fun compare(a: ProviderInfo, b: ProviderInfo): Int {
        val byOrder = b.initOrder.compareTo(a.initOrder)
        return if (byOrder != 0) byOrder else a.authority.orEmpty().compareTo(b.authority.orEmpty())
    }
}
