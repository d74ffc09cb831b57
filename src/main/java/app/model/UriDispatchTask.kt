/*
 * Picks the authority of the first provider candidate after sorting with PriorityComparator and
 * passes it to every registered callback.
 */
package app.model

import android.content.Context
import java.lang.ref.Reference
import java.util.concurrent.CopyOnWriteArrayList

class UriDispatchTask(
    @JvmField val listenerHolder: CaptureObserverManager,
    @JvmField val context: Context?
) : Runnable {
    override fun run() {
        val resolvedUri = context?.let {
            ProviderRepository.getCandidateProviderInfoList(it)
                .sortedWith(PriorityComparator())
                .firstOrNull()
                ?.authority
        }

        @Suppress("UNCHECKED_CAST")
        for (ref in listenerHolder.callbacks as CopyOnWriteArrayList<Reference<CaptureCallback>>) {
            // Callbacks whose reference was cleared are skipped. Each live callback gets null when
            // context is null or there are no candidates.
            ref.get()?.onUriResolved(resolvedUri)
        }
    }
}
