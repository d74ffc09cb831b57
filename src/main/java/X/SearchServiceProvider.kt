package X

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** The search service that inflates search layouts for a parent, without attaching them. */
object SearchServiceProvider {
    interface Service {
        fun inflateView(layoutId: Int, parent: ViewGroup): View
    }

    private val service = object : Service {
        override fun inflateView(layoutId: Int, parent: ViewGroup): View =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

    @JvmStatic
    fun getService(): Service = service
}
