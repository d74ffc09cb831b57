/*
 * Exposes X.NullableBooleanUtils under the name common.NullableBooleanUtils, adding nothing.
 */
package common

typealias NullableBooleanUtils = X.NullableBooleanUtils
