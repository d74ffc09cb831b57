package common

/** The POI cards' [X.CardStyle2] under the name the merchant follow card imports it by. */
typealias CardStyle2 = X.CardStyle2
