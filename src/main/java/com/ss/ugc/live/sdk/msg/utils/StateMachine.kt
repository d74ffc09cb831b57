/*
 * Runs a generic finite-state machine described by a MachineDefinition. handleEvent resolves the
 * transition for the current state under a lock and stores the new state if the transition is
 * valid. Then, outside the lock, it calls the definition's listeners, the exit listeners of the
 * old state and the enter listeners of the new state. States and events are matched through
 * matcher keys, and the first match wins.
 */
package com.ss.ugc.live.sdk.msg.utils

import X.InvalidTransition
import X.MachineDefinition
import X.StateDefinition
import X.ValidTransition

import java.util.concurrent.atomic.AtomicReference

class StateMachine<STATE : Any, EVENT : Any, SIDE_EFFECT: Any>(val definition: MachineDefinition<STATE, EVENT, SIDE_EFFECT>) {

    sealed class Transition<STATE : Any, EVENT : Any, SIDE_EFFECT: Any>

    /**
     * Atomic, so currentState can be read without taking the lock.
     */
    private val state: AtomicReference<STATE> = AtomicReference(definition.initialState)

    fun currentState(): STATE {
        return state.get()
    }

    fun handleEvent(event: EVENT) {
        val transition: Transition<STATE, EVENT, SIDE_EFFECT>
        // Lookup and update happen as one step against concurrent events. Listeners run after the
        // lock is released, so the state may already have moved on when they run.
        synchronized(this) {
            transition = findTransition(state.get(), event)
            if (transition is ValidTransition) {
                state.set(transition.toState)
            }
        }
        // Every transition reaches these listeners, invalid ones included.
        for (listener in definition.listeners) {
            listener(transition)
        }
        // Exit runs before enter, and both run even when fromState equals toState.
        if (transition is ValidTransition) {
            val fromStateDefinition = findStateDefinition(transition.fromState)
            for (listener in fromStateDefinition.onExit) {
                listener(transition.fromState, event)
            }
            val toStateDefinition = findStateDefinition(transition.toState)
            for (listener in toStateDefinition.onEnter) {
                listener(transition.toState, event)
            }
        }
    }

    /**
     * Takes the first entry whose key matches, in map order, and throws if none matches.
     */
    fun findStateDefinition(state: STATE): StateDefinition<STATE, EVENT, SIDE_EFFECT> =
        definition.stateDefinitions.filterKeys { it.matches(state) }.values.firstOrNull()
            ?: throw IllegalStateException("Missing definition for state ${state::class.java.simpleName}!")

    /**
     * Only the first matching event matcher is used, and only its createTransition is called.
     */
    fun findTransition(from: STATE, event: EVENT): Transition<STATE, EVENT, SIDE_EFFECT> {
        findStateDefinition(from).transitions.forEach { (matcher, createTransition) ->
            if (matcher.matches(event)) {
                val transition = createTransition(from, event)

                return ValidTransition<STATE, EVENT, SIDE_EFFECT>(
                    fromState = from,
                    event = event,
                    toState = transition.newState,
                    sideEffect = transition.sideEffect
                )
            }
        }
        // No matcher accepted the event, so the state stays unchanged.
        return InvalidTransition(from, event)
    }

    companion object
}
