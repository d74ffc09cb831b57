package com.zenlafen.tasm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Lynx engine's decoded template (outside code). No Lynx engine runs here: a
 * template's bytes are kept as they are, a bundle is valid when it holds any, and a JS code cache
 * generation task is only recorded (by the url it was asked for).
 */
public class TemplateBundle {
    private final byte[] template;
    private final List<String> codeCacheUrls = Collections.synchronizedList(new ArrayList<>());

    private TemplateBundle(byte[] template) {
        this.template = template;
    }

    /** The bundle of the template's bytes; null when there are none. */
    public static TemplateBundle fromTemplate(byte[] template) {
        return template == null ? null : new TemplateBundle(template);
    }

    public boolean isValid() {
        return template.length > 0;
    }

    /** Why the bundle is invalid; null when it is valid. */
    public String getErrorMessage() {
        return isValid() ? null : "empty template";
    }

    public void postJsCacheGenerationTask(String url, boolean useV8) {
        codeCacheUrls.add(url);
    }

    /** The urls code cache generation was asked for, in order. */
    public List<String> getCodeCacheUrls() {
        return new ArrayList<>(codeCacheUrls);
    }
}
