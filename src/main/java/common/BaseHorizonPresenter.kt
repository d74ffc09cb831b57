package common

/** A presenter of a horizon view: bound to one item at a time, told of pages and config. */
abstract class BaseHorizonPresenter(params: ControllerParams) : X.PlayerPresenter {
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
    override fun setSpeed(speed: Float) {}
    open fun release() {}
    open fun getPlayerControl(): Any? = null
    open fun updateMute(mute: Boolean) {}
    override fun onPageSelected(position: Int) {}

    override fun setMuted(muted: Boolean) = updateMute(muted)

    /** The state of the clip the presenter's player manager plays now; 0 with none. */
    override fun getPlayerState(): X.PlayerState {
        val manager = getPlayerControl() as? PlayerManager
        return X.PlayerState(manager?.getPlayState(manager.getCurrentKey()) ?: 0)
    }
}
