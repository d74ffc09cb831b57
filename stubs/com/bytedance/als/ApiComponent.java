package com.bytedance.als;

/**
 * Stand-in for the ALS component framework's API marker: the interface a component exposes to the
 * other components of its scene.
 */
public interface ApiComponent {
}
