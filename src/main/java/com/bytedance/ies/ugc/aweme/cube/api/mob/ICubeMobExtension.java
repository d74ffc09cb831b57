package com.bytedance.ies.ugc.aweme.cube.api.mob;

import com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate;

import java.util.Map;

/** Adds the host's params to the mob params a cube (Lynx kit) view reports with. */
public interface ICubeMobExtension {
    void fillMobParams(IPoiLynxKitDelegate delegate, Map<String, Object> params);
}
