/*
 * Stand-in for the hybrid container SDK's (bullet) default Lynx delegate (outside code): the hooks a
 * Lynx kit view calls on its host while it makes, loads and releases a card. Each does the SDK's
 * default: nothing to add.
 */
package com.bytedance.ies.bullet.lynx.impl;

import com.bytedance.ies.bullet.lynx.LynxKitInitParams;
import com.bytedance.ies.bullet.lynx.LynxKitService;
import com.bytedance.ies.bullet.service.base.IKitViewService;
import com.bytedance.ies.bullet.service.base.api.IServiceToken;
import com.bytedance.ies.bullet.service.schema.SchemaModelUnion;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.LynxViewBuilder;
import com.zenlafen.tasm.behavior.Behavior;

import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultLynxDelegate {
    /** The kit service that made the delegate's kit view. */
    public final LynxKitService LIZIZ;
    /** The token its services are looked up under. */
    public final IServiceToken LIZ;

    public DefaultLynxDelegate(LynxKitService kitService, IServiceToken token) {
        this.LIZIZ = kitService;
        this.LIZ = token;
    }

    /** The session of the card; none by default. */
    public String LJJIJIIJIL() {
        return null;
    }

    /** The global props the card starts with; none by default. */
    public Map<String, Object> LJJIJ() {
        return Collections.emptyMap();
    }

    /** The custom UI behaviors of the card; none by default. */
    public List<Behavior> LJJJI() {
        return Collections.emptyList();
    }

    /** The native module providers by name; none by default. */
    public Map<String, ?> LJJIIZI() {
        return Collections.emptyMap();
    }

    /** The init params the kit view is made with. */
    public LynxKitInitParams LJJJIL() {
        return new LynxKitInitParams();
    }

    /** The kit's lifecycle callback; none by default. */
    public Object LJJJJ() {
        return null;
    }

    /** A named stage of the kit's lifecycle happened. */
    public void LJJJJJL(String type) {
    }

    /** The kit view is being released. */
    public void LJJJJJ(IKitViewService service) {
    }

    /** The view builder, before the card's view is made. */
    public void LJJIJL(LynxViewBuilder builder) {
    }

    /** The card's view is made. */
    public void LJJIZ(LynxView view) {
    }

    /** The schema models of a page; none by default. */
    public SchemaModelUnion LJJJ(String uri, String schema) {
        return null;
    }

    /** Runs the task on the view's thread (posted to it). */
    public void LJJJZ(View view, Runnable task) {
        view.post(task);
    }
}
