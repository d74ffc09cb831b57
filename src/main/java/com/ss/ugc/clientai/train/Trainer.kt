package com.ss.ugc.clientai.train

/** Trains one type of model; runs on the training thread. */
fun interface Trainer {
    fun train(request: TrainRequest): TrainResult
}
