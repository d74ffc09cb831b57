/*
 * Abstract base without members; it can only be subclassed, not instantiated.
 */
package com.ss.android.ugc.aweme.comment.api.bravo.config.extrich;

public abstract class InputExtRichFunction {
}
