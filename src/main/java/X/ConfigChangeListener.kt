package X

import com.bytedance.ies.ugc.aweme.cube.api.i.ICubeListener
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance

/** The cube instance's listener while it waits for its real load (removed once the load starts). */
class ConfigChangeListener(@JvmField val instance: CubeInstance) : ICubeListener.Base()
