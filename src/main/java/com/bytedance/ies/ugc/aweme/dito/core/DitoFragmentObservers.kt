/*
 * Gives each of the fragment's observer classes a second name with its type argument fixed to
 * Any?, so code that names DitoFragmentObserverN gets exactly DitoFragmentInitDataCenterN<Any?>
 * and needs no type argument of its own.
 */
package com.bytedance.ies.ugc.aweme.dito.core

/*
 * The observers DitoFragment hangs on its data center's live data, under the names it uses:
 * DitoFragmentObserverN is DitoFragmentInitDataCenterN, and the smooth-scroll observer is
 * DitoFragmentDoSmoothTopModel1.
 */

typealias DitoFragmentObserver1 = DitoFragmentInitDataCenter1<Any?>

/**
 * A type alias is only a name, not a new class, so an instance of
 * DitoFragmentInitDataCenter2<Any?> is accepted wherever this alias is asked for.
 */
typealias DitoFragmentObserver2 = DitoFragmentInitDataCenter2<Any?>

typealias DitoFragmentObserver3 = DitoFragmentInitDataCenter3<Any?>

typealias DitoFragmentObserver4 = DitoFragmentInitDataCenter4<Any?>

typealias DitoFragmentObserver5 = DitoFragmentInitDataCenter5<Any?>

typealias DitoFragmentObserver6 = DitoFragmentInitDataCenter6<Any?>

typealias DitoFragmentObserver7 = DitoFragmentInitDataCenter7<Any?>

typealias DitoFragmentObserver8 = DitoFragmentInitDataCenter8<Any?>

typealias DitoFragmentObserver9 = DitoFragmentInitDataCenter9<Any?>

typealias DitoFragmentObserver10 = DitoFragmentInitDataCenter10<Any?>

typealias DitoFragmentObserver11 = DitoFragmentInitDataCenter11<Any?>

typealias DitoFragmentObserver12 = DitoFragmentInitDataCenter12<Any?>

typealias DitoFragmentObserver13 = DitoFragmentInitDataCenter13<Any?>

typealias DitoFragmentObserver14 = DitoFragmentInitDataCenter14<Any?>

typealias DitoFragmentObserver15 = DitoFragmentInitDataCenter15<Any?>

/**
 * Each alias's number equals its target's number, running 1 to 28 with none skipped.
 */
typealias DitoFragmentObserver16 = DitoFragmentInitDataCenter16<Any?>

typealias DitoFragmentObserver17 = DitoFragmentInitDataCenter17<Any?>

typealias DitoFragmentObserver18 = DitoFragmentInitDataCenter18<Any?>

typealias DitoFragmentObserver19 = DitoFragmentInitDataCenter19<Any?>

typealias DitoFragmentObserver20 = DitoFragmentInitDataCenter20<Any?>

typealias DitoFragmentObserver21 = DitoFragmentInitDataCenter21<Any?>

typealias DitoFragmentObserver22 = DitoFragmentInitDataCenter22<Any?>

typealias DitoFragmentObserver23 = DitoFragmentInitDataCenter23<Any?>

typealias DitoFragmentObserver24 = DitoFragmentInitDataCenter24<Any?>

typealias DitoFragmentObserver25 = DitoFragmentInitDataCenter25<Any?>

typealias DitoFragmentObserver26 = DitoFragmentInitDataCenter26<Any?>

typealias DitoFragmentObserver27 = DitoFragmentInitDataCenter27<Any?>

typealias DitoFragmentObserver28 = DitoFragmentInitDataCenter28<Any?>

/**
 * The smooth-scroll alias is the only one whose target is named without a type argument.
 */
typealias DitoFragmentSmoothTopModelObserver = DitoFragmentDoSmoothTopModel1
