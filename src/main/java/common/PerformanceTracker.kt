/*
 * Lets this package refer to X.PerformanceTracker as PerformanceTracker.
 */
package common

typealias PerformanceTracker = X.PerformanceTracker
