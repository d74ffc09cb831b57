package X

/** A value posted to a Dito container's live data (see [ContainerLiveData]). */
interface ContainerData
