package com.bytedance.jedi.arch

/**
 * How a subscription to a slice of a view model's state is delivered: with skipFirst the value
 * current at subscribe time is not delivered, only later changes.
 */
class SubscriptionConfig<T>(val skipFirst: Boolean = false)
