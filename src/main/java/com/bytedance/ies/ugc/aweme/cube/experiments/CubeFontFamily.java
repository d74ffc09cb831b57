package com.bytedance.ies.ugc.aweme.cube.experiments;

/**
 * The cube setting's "custom_font_family" block (CubeSetting.fontFamily). No file of the app reads
 * its fields, so it holds none.
 */
public class CubeFontFamily {
}
