/*
 * Keeps one trainer per model type in a ConcurrentHashMap.
 */
package com.ss.ugc.clientai.train

import java.util.concurrent.ConcurrentHashMap

/** The trainers by model type. */
class TrainerRegistry {
    private val trainers = ConcurrentHashMap<String, Trainer>()

    fun register(type: String, trainer: Trainer) {
        // Registering a type again replaces its trainer.
        trainers[type] = trainer
    }

    fun findTrainer(type: String): Trainer? = trainers[type]
}
