/*
 * An empty VideoEngineCallback implementation that can be passed wherever an engine callback is
 * required.
 */
package app.model;

import com.ss.ttvideoengine.VideoEngineCallback;

public final class VideoEngineCallbackAdapter implements VideoEngineCallback {

    // Every callback keeps the interface's default behaviour
}
