/*
 * Hands out integer ids for textures, indexes named ones, and remembers the last bound id so it
 * can be unbound.
 */
package com.bytedance.android.live.core.gl.core.texture;

import app.model.ViewUtils;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

public class TextureManager {
    /**
     * -1 means nothing is bound; Model.draw sets this just before binding.
     */
    public int boundId = -1;
    public int idCounter;
    public final HashMap<Integer, ITexture> textures = new HashMap<>();
    public final HashMap<String, Integer> idsByName = new HashMap<>();

    public final void unbindTexture() {
        int id = this.boundId;
        if (id != -1) {
            ITexture iTexture = (ITexture) ViewUtils.mapGet(this.textures, Integer.valueOf(id));
            if (iTexture != null) {
                iTexture.unbind();
            }
            this.boundId = -1;
        }
    }

    public final int add(ITexture iTexture) {
        CheckNpeV2.throwNpe1(iTexture, 0);
        // Ids start at 1 because the counter is incremented before use; empty names are not
        // indexed, and a repeated name is remapped to the newest id while the older texture stays
        // stored.
        int id = this.idCounter + 1;
        this.idCounter = id;
        this.textures.put(id, iTexture);
        if (iTexture.getName().length() > 0) {
            this.idsByName.put(iTexture.getName(), id);
        }
        return this.idCounter;
    }
}
