package common

/** The POI cards' [X.CardStyleMargins] under the name the merchant follow card imports it by. */
typealias CardStyleMargins = X.CardStyleMargins
