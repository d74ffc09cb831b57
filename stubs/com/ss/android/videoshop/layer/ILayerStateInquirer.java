/* Stand-in for the videoshop player SDK's layer-state inquirer: what other layers may ask a layer about its state. */
package com.ss.android.videoshop.layer;

public interface ILayerStateInquirer {
}
