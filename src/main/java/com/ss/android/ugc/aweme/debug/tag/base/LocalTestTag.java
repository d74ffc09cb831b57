package com.ss.android.ugc.aweme.debug.tag.base;

/**
 * The base of the debug tags that local test builds show for a module; a module hands out its tag
 * class (for example the live module's LiveTag).
 */
public abstract class LocalTestTag {
}
