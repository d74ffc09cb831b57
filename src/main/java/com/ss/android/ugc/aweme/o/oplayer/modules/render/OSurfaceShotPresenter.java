/*
 * Final presenter type that adds no members to OBasePlayerPresenter.
 */
package com.ss.android.ugc.aweme.o.oplayer.modules.render;

import com.ss.android.ugc.aweme.o.oplayer.modules.OBasePlayerPresenter;

public final class OSurfaceShotPresenter extends OBasePlayerPresenter {
}
