package com.dalrano.janna.platform

/** Checks the shell temperature at an interval until stopped. */
interface ShellTempProcessor {
    fun stopIntervalCheck()
}
