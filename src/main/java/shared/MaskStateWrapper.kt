package shared

import kotlinx.coroutines.flow.Flow

/** The debounced mask paths as the mask state of the view (each value is the whole mask). */
class MaskStateWrapper<T>(val upstream: Flow<T>) : Flow<T> by upstream
