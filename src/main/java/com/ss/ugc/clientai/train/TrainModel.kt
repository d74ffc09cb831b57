package com.ss.ugc.clientai.train

/** A model to train on the device: its name (for logs) and its type, which picks the trainer. */
data class TrainModel(val name: String, val type: String)
