package X

import androidx.lifecycle.MutableLiveData

/**
 * The live data of one Dito container: the fragment posts each [ContainerData] change of that
 * container here and applies it when observed.
 */
open class ContainerLiveData<T> : MutableLiveData<T>()
