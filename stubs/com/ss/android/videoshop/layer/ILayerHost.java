/* Stand-in for the videoshop player SDK's layer host: the player view that holds the layers. */
package com.ss.android.videoshop.layer;

public interface ILayerHost {
}
