package X

/** The data of a POI rating list's score component: the score card's model ([shared.PoiScoreModel]). */
typealias ScoreModel = shared.PoiScoreModel
