package com.ss.ugc.clientai.train

/** The training setup: the trainers and the pause between two requests, in milliseconds. */
class TrainConfig(val registry: TrainerRegistry, val delayMillis: Long)
