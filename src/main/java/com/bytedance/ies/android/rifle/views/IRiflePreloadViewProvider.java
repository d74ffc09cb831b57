/*
 * A Bullet service whose single method asks for a view to be preloaded.
 */
package com.bytedance.ies.android.rifle.views;

import com.bytedance.ies.bullet.service.base.api.IBulletService;

public interface IRiflePreloadViewProvider extends IBulletService {
    void preloadView();
}
