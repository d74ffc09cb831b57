package common

/** Makes a player manager on first use, with the presenter (or the params, for a controller) as its host. */
class PlayerManagerInitializer(val host: Any, val params: ControllerParams) : () -> PlayerManager {
    constructor(params: ControllerParams) : this(params, params)

    override fun invoke(): PlayerManager = PlayerManager(host)
}
