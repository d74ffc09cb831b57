package common

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeConfig

/** A page's Lynx prefetch groups, one for each card config, in the order the page's settings list them. */
class PrefetchGroupMap(val configMap: LinkedHashMap<CubeConfig, PrefetchItem>)
