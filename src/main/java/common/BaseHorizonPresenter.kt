package common

/** A presenter of a horizon view: bound to one item at a time, told of pages and config. */
abstract class BaseHorizonPresenter(params: ControllerParams) {
    val hostContext: ControllerParams = params
    private var itemData = HorizonItemData()

    fun getItemData(): HorizonItemData = itemData

    fun getUniqueKey(): String = hostContext.getUniqueKey()

    /** Binds the item and tells the presenter. */
    fun bind(data: HorizonItemData, listener: PlayerListener2) {
        itemData = data
        onBind(listener)
    }

    fun unbind() {
        onUnbind()
    }

    abstract fun getTag(): String
    abstract fun getTraceNode(): TraceNode
    open fun onBind(listener: PlayerListener2) {}
    open fun onUnbind() {}
    open fun applyPlayerConfig() {}
    open fun setSpeed(speed: Float) {}
    open fun release() {}
    open fun getPlayerControl(): Any? = null
    open fun updateMute(mute: Boolean) {}
    open fun onPageSelected(position: Int) {}
}
