package app.model

/**
 * Hears the SE pay poll: the payment starts with SE pay when the wallet app is there, unless the
 * poll's time ran out first.
 */
class ResultCallback {
    fun onResult(available: Boolean) {
        if (UnionPayState.pendingResult) return
        UnionPayState.pendingResult = true
        UnionPayState.isSePay = available
        UnionPayState.handler.post { UnionPayState.startPay(if (available) "1" else "0") }
    }
}
