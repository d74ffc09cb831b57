package com.ss.android.ugc.aweme.o.oplayer.modules;

/**
 * Base of the player module presenters. Its only subclass, OSurfaceShotPresenter, uses no
 * member of it, so it declares none.
 */
public abstract class OBasePlayerPresenter {
}
