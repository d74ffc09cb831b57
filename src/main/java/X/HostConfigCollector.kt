package X

/** Hands each new render config to the renderer. */
class HostConfigCollector(val render: DanmakuRenderHost) : suspend (DanmakuRenderConfig?) -> Unit {
    override suspend fun invoke(config: DanmakuRenderConfig?) {
        if (config != null) render.updateConfig(config)
    }
}
