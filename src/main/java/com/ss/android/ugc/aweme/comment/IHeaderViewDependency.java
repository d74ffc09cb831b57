/*
 * Declares no members; it only makes implementers Serializable.
 */
package com.ss.android.ugc.aweme.comment;

import java.io.Serializable;

public interface IHeaderViewDependency extends Serializable {
}
