/*
 * Stand-in for the hybrid container SDK's (bullet) Lynx kit init params (outside code): the options a
 * Lynx card's view is made and loaded with, in the SDK's field names.
 */
package com.bytedance.ies.bullet.lynx;

import com.zenlafen.tasm.TemplateBundle;
import com.zenlafen.tasm.TemplateData;

import X.LoadPriority;

public class LynxKitInitParams {
    /** The container (session) id. */
    public String LJIJI;
    /** The thread strategy of the card's layout and render. */
    public int LJIILJJIL;
    public boolean LJIJJ;
    /** The font scale. */
    public float LJIIJJI = 1.0f;
    /** The JS group (name and whether it is shared). */
    public Object LIZ;
    /** Dynamic V8 on. */
    public boolean LJIIJ;
    /** JS runtime on. */
    public boolean LJIIIZ;
    /** Async layout on. */
    public boolean LJJIII;
    /** The provider of the card's dynamic config. */
    public Object LJIIZILJ;
    /** Read the resource on the main thread. */
    public boolean LJIILL;
    /** Render the template on the main thread. */
    public boolean LJIILLIIL;
    /** The card's initial data, handed over as is. */
    public TemplateData LJIILIIL;
    /** The card's initial data, converted. */
    public Object LJIJJLI;
    /** A template already decoded (a cache hit). */
    public TemplateBundle LJJIFFI;
    /** The load's options. */
    public LoadOptions LJJII = new LoadOptions();

    public String resourceUrl;
    public String resourceChannel;
    public String resourceBundle;
    public String resourceAccessKey;
    public boolean enableGecko;
    public boolean enableCdn;
    public boolean enableBuiltin;

    public LynxKitInitParams() {
    }

    /** Sets where the template is read from: its URL, offline package and the sources allowed. */
    public void LIZIZ(String url, String channel, String bundle, String accessKey, boolean gecko, boolean cdn, boolean builtin) {
        resourceUrl = url;
        resourceChannel = channel;
        resourceBundle = bundle;
        resourceAccessKey = accessKey;
        enableGecko = gecko;
        enableCdn = cdn;
        enableBuiltin = builtin;
    }

    /** The options of one load. */
    public static class LoadOptions {
        public LoadPriority loadPriority;
    }
}
