/*
 * Exposes X.LogReporter under the name common.LogReporter, adding nothing.
 */
package common

typealias LogReporter = X.LogReporter
