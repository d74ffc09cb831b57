/* Stand-in for the videoshop player SDK's layer event: an event of the player that its layers get, by type. */
package com.ss.android.videoshop.event;

public interface IVideoLayerEvent {
    int getType();
}
