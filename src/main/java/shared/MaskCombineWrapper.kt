package shared

import kotlinx.coroutines.flow.Flow

/** The mask state of the view bound in scope, ready to be combined with the mask switch. */
class MaskCombineWrapper<T>(val upstream: Flow<T>, val scope: DanmakuBindingScope) : Flow<T> by upstream
