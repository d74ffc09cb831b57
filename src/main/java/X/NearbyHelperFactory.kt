package X

import androidx.lifecycle.ViewModel

/** Gives a view model its helper on first access: here, the view model itself. */
class NearbyHelperFactory(private val owner: ViewModel) : () -> ViewModel {
    override fun invoke(): ViewModel = owner
}
