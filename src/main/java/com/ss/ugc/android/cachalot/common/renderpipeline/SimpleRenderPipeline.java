/*
 * Implements a RenderPipeline that hands card work to CachalotCard.IFactory instances, looked up
 * by a type string in the inherited factories map. parseType reduces a card's JSON to its "type"
 * member, and that key picks the factory that names, checks and creates the card. An unknown key
 * gives null or false rather than an error. Three nested factory classes each build a
 * SimpleRenderPipeline and expose one lazily created instance per class, each with its own
 * typeName.
 */
package com.ss.ugc.android.cachalot.common.renderpipeline;

import shared.CardContext;
import shared.ViewUtils2;

import android.view.ViewGroup;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.ugc.android.cachalot.core.renderpipeline.CachalotCard;
import com.ss.ugc.android.cachalot.core.renderpipeline.RenderPipeline;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class SimpleRenderPipeline extends RenderPipeline {
    public SimpleRenderPipeline(String name) {
        // Each pipeline passes its own new, empty HashMap to the base constructor.
        super(name, new HashMap());
    }

    @Override
    public final String getCardTypeName(CardContext cardContext, JsonObject json) {
        // The key is parseType(json); when getFromMap finds no factory for it, null is returned
        // instead of a type name.
        CachalotCard.IFactory factory = (CachalotCard.IFactory) ViewUtils2.getFromMap(this.factories, parseType(json));
        if (factory != null) {
            return factory.parseTypeName(cardContext, json);
        }
        return null;
    }

    @Override
    public final boolean canRenderCard(
            CardContext cardContext,
            String type,
            Function0<Boolean> renderCheck) {
        // With no factory for type the card is reported as not renderable, and renderCheck is
        // never passed on.
        CachalotCard.IFactory factory = (CachalotCard.IFactory) ViewUtils2.getFromMap(this.factories, type);
        if (factory != null) {
            return factory.canRender(cardContext, renderCheck);
        }
        return false;
    }

    @Override
    public final CachalotCard createCard(
            ViewGroup viewGroup,
            CardContext cardContext,
            String type,
            String extra) {
        // The factory takes its arguments in a different order from this method: cardContext
        // first, then the parent ViewGroup, then extra.
        CachalotCard.IFactory factory = (CachalotCard.IFactory) ViewUtils2.getFromMap(this.factories, type);
        if (factory != null) {
            return factory.createCard(cardContext, viewGroup, extra);
        }
        return null;
    }

    @Override
    public final String parseType(JsonObject json) {
        // Reads the string stored under "type". A null json or an absent member gives null, while
        // for a JSON object value Gson's getAsString throws instead of returning.
        String key = "type";
        if (json != null) {
            JsonElement element = json.get(key);
            if (element != null) {
                return element.getAsString();
            }
        }
        return null;
    }

    public static final class LynxRenderPipelineFactory extends RenderPipeline.DefaultFactory {
        public static volatile LynxRenderPipelineFactory instance;
        /**
         * Returned by getTypeName; each of the three factory classes here holds a distinct value.
         */
        public final String typeName = "1";

        @Override
        public final String getTypeName() {
            return this.typeName;
        }

        public LynxRenderPipelineFactory() {
        }

        @Override
        public final RenderPipeline createPipeline(String name) {
            return new SimpleRenderPipeline(name);
        }

        /**
         * Double-checked locking: the volatile field lets the unlocked first check see a fully
         * built instance, and locking on the class object means concurrent first calls create only
         * one.
         */
        public static LynxRenderPipelineFactory getInstance() {
            if (instance == null) {
                Class<LynxRenderPipelineFactory> cls = LynxRenderPipelineFactory.class;
                synchronized (cls) {
                    if (instance == null) {
                        instance = new LynxRenderPipelineFactory();
                    }
                }
            }
            return instance;
        }
    }

    public static final class NativeRenderPipelineFactory extends DefaultFactory {
        public static volatile NativeRenderPipelineFactory instance;
        public final String typeName = "0";

        @Override
        public final String getTypeName() {
            return this.typeName;
        }

        public NativeRenderPipelineFactory() {
        }

        @Override
        public final RenderPipeline createPipeline(String name) {
            return new SimpleRenderPipeline(name);
        }

        public static NativeRenderPipelineFactory getInstance() {
            if (instance == null) {
                Class<NativeRenderPipelineFactory> cls = NativeRenderPipelineFactory.class;
                synchronized (cls) {
                    if (instance == null) {
                        instance = new NativeRenderPipelineFactory();
                    }
                }
            }
            return instance;
        }
    }

    public static final class WebViewRenderPipelineFactory extends DefaultFactory {
        public static volatile WebViewRenderPipelineFactory instance;
        public final String typeName = "2";

        @Override
        public final String getTypeName() {
            return this.typeName;
        }

        public WebViewRenderPipelineFactory() {
        }

        @Override
        public final RenderPipeline createPipeline(String name) {
            return new SimpleRenderPipeline(name);
        }

        public static WebViewRenderPipelineFactory getInstance() {
            if (instance == null) {
                Class<WebViewRenderPipelineFactory> cls = WebViewRenderPipelineFactory.class;
                synchronized (cls) {
                    if (instance == null) {
                        instance = new WebViewRenderPipelineFactory();
                    }
                }
            }
            return instance;
        }
    }
}
