package X

/** [SkinStyle], under the name the POI page's UGC components import it by. */
typealias SkinStyle2 = SkinStyle
