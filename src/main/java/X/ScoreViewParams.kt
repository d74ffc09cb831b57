package X

/** How a score card is laid out ([shared.ScoreViewParams]), under the name the rating list's score component imports. */
typealias ScoreViewParams = shared.ScoreViewParams
