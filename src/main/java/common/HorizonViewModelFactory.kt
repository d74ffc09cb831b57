package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the horizon view models by their no-argument constructors. */
class HorizonViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
