package X

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

/** Gives a cube card's Lynx kit the card's config. */
class LynxConfigProvider(@JvmField val config: CubeConfig)
