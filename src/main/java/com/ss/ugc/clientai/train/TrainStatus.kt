package com.ss.ugc.clientai.train

/** How an on-device training request ended. */
enum class TrainStatus {
    Success,
    Failed,
    /** No trainer is registered for the request's model type. */
    UnsupportModel,
}
