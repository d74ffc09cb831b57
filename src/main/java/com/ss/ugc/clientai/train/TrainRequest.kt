package com.ss.ugc.clientai.train

/** One training request: the model to train and the callback that gets its result on the main thread. */
class TrainRequest(val model: TrainModel, val callback: (TrainResult) -> Unit)
