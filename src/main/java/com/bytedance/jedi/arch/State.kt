package com.bytedance.jedi.arch

/** The state a JediViewModel holds: an immutable value replaced as a whole on each change. */
interface State
