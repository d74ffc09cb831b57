package X

import androidx.lifecycle.MutableLiveData

/** A Dito page's model changes ([DitoModelEvent]), as its plug-ins follow them. */
class DitoModelCenter {
    private val modelChanges = MutableLiveData<DitoModelEvent>()

    fun getModelChanges(): MutableLiveData<DitoModelEvent> = modelChanges
}
