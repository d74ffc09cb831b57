/*
 * Declares an empty interface with no methods, so implementing it needs no code.
 */
package com.bytedance.ies.ugc.aweme.cube.api.font;

public interface ICubeFontService {}
