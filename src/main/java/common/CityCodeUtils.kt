package common

/** X.CityCodeUtils, under the name the comment tab's rate list imports it by. */
typealias CityCodeUtils = X.CityCodeUtils
