/*
 * Stand-in for the hybrid container SDK's (bullet) Lynx kit view (outside code; no Lynx engine runs
 * here): it makes a plain LynxView stand-in on the application's context (LIZIZ), asking its delegate
 * for the builder's options, the global props and the release; a load (LJIIL) sets the template URL
 * and tells the clients that the page started and loaded; nothing is rendered.
 */
package com.bytedance.ies.bullet.lynx;

import android.content.Context;
import android.view.View;

import com.bytedance.ies.bullet.lynx.impl.DefaultLynxDelegate;
import com.bytedance.ies.bullet.service.base.api.IServiceToken;
import com.bytedance.ies.bullet.service.base.lynx.ILynxKitViewService;
import com.bytedance.ies.ugc.appcontext.ApplicationHolder;
import com.zenlafen.tasm.LynxView;
import com.zenlafen.tasm.LynxViewBuilder;
import com.zenlafen.tasm.LynxViewClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LynxKitView implements ILynxKitViewService {
    private final IServiceToken token;
    private final List<Object[]> sentEvents = new ArrayList<>();
    private final Map<String, Object> data = new java.util.LinkedHashMap<>();
    private DefaultLynxDelegate delegate;
    private boolean shown;
    private boolean released;
    /** The card's view, once made. */
    public LynxView h;
    /** The same view, by the name other hosts read it under. */
    public LynxView lynxView;

    public LynxKitView(IServiceToken token) {
        this.token = token;
    }

    public IServiceToken getToken() {
        return token;
    }

    /** Sets the host delegate whose hooks the kit view calls. */
    public void LJJIIZI(DefaultLynxDelegate delegate) {
        this.delegate = delegate;
    }

    /** Makes the card's view (once). */
    public void LIZIZ() {
        if (h != null || released) {
            return;
        }
        Context context;
        try {
            context = ApplicationHolder.getApplication();
        } catch (RuntimeException e) {
            context = null;
        }
        if (context == null) {
            return;
        }
        LynxViewBuilder builder = new LynxViewBuilder();
        if (delegate != null) {
            delegate.LJJIJL(builder);
        }
        h = new LynxView(context);
        lynxView = h;
        if (delegate != null) {
            delegate.LJJIZ(h);
        }
    }

    /** Loads the template at the URL: its start and load go to the client and the view's clients. */
    public void LJIIL(String url, LynxViewClient client) {
        if (h == null || released) {
            return;
        }
        h.setTemplateUrl(url);
        if (delegate != null) {
            h.updateGlobalProps(delegate.LJJIJ());
        }
        List<LynxViewClient> clients = new ArrayList<>(h.getLynxViewClients());
        if (client != null && !clients.contains(client)) {
            clients.add(client);
        }
        for (LynxViewClient c : clients) {
            c.onPageStart(url);
        }
        for (LynxViewClient c : clients) {
            c.onLoadSuccess();
        }
    }

    /** Releases the kit view: the delegate hears of it and the card's view is destroyed. */
    public void LJ() {
        if (released) {
            return;
        }
        released = true;
        if (delegate != null) {
            delegate.LJJJJJ(this);
        }
        if (h != null) {
            h.destroy();
        }
    }

    /** The card's data, as updated so far. */
    public Map<String, Object> getData() {
        return Collections.unmodifiableMap(data);
    }

    public boolean isReleased() {
        return released;
    }

    public boolean isShown() {
        return shown;
    }

    public List<Object[]> getSentEvents() {
        return Collections.unmodifiableList(sentEvents);
    }

    @Override
    public View realView() {
        return h;
    }

    @Override
    public String getSessionId() {
        return delegate == null ? null : delegate.LJJIJIIJIL();
    }

    @Override
    public void onShow() {
        shown = true;
    }

    @Override
    public void onHide() {
        shown = false;
    }

    @Override
    public void sendEvent(String eventName, Object params) {
        if (!released) {
            sentEvents.add(new Object[]{eventName, params});
        }
    }

    @Override
    public void updateGlobalProps(Map<String, Object> props) {
        if (h != null) {
            h.updateGlobalProps(props);
        }
    }

    @Override
    public void updateScreenMetrics(int width, int height) {
        if (h != null) {
            h.updateScreenMetrics(width, height);
        }
    }

    @Override
    public void updateData(Map<?, ?> data) {
        if (data != null && !released) {
            for (Map.Entry<?, ?> e : data.entrySet()) {
                this.data.put(String.valueOf(e.getKey()), e.getValue());
            }
        }
    }
}
