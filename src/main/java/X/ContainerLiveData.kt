package X

import androidx.lifecycle.MutableLiveData

/**
 * The live data of one Dito container ("header", "body", "footer", "float", "background"): the
 * fragment observes it and applies each posted [ContainerData] to that container.
 */
open class ContainerLiveData<T> : MutableLiveData<T>()
