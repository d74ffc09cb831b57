package com.ss.ugc.clientai.train

/** The outcome of one training request: its status and what the trainer produced (null when none). */
data class TrainResult(val status: TrainStatus, val output: Any?)
