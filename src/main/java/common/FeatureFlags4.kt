package common

/** The POI cards' [X.FeatureFlags4] under the name the merchant follow card imports it by. */
typealias FeatureFlags4 = X.FeatureFlags4
