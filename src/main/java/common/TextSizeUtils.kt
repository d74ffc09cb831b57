package common

/** The POI cards' [X.TextSizeUtils] under the name the merchant follow card imports it by. */
typealias TextSizeUtils = X.TextSizeUtils
