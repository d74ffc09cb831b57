/*
 * Lets code in this package use X's ExperimentConfig2 under the same name.
 */
package common

typealias ExperimentConfig2 = X.ExperimentConfig2
