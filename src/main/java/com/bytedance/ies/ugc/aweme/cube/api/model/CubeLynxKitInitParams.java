/*
 * Empty deprecated marker class with no fields or behaviour.
 */
package com.bytedance.ies.ugc.aweme.cube.api.model;

@kotlin.Deprecated(message = "use CubeConfig instead")
public final class CubeLynxKitInitParams {
}
