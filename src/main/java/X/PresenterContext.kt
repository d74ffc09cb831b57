package X

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * What a card presenter is given by the card that hosts it: the context and the lifecycle owner
 * the card lives in.
 */
interface PresenterContext {
    fun getContext(): Context?

    fun getLifecycleOwner(): LifecycleOwner?
}
