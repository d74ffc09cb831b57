#!/bin/bash
# Starts the program under Robolectric: creates MainApplication, launches MainActivity, prints the
# startup tasks that ran and the path of the PNG of the screen (target/start-screen.png).
cd "$(dirname "$0")/.." && exec mvn -q test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
