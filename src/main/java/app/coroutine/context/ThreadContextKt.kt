/*
 * Saves and restores the thread-local values of the ThreadContextElements in a coroutine context.
 * updateThreadContext returns a token: NO_THREAD_ELEMENTS when there are none, the single
 * element's old value when there is one, or a ThreadState filled by ThreadStateCollector.
 * restoreThreadContext takes that token back and undoes several elements in reverse order.
 */
@file:JvmName("ThreadContextKt")

package app.coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

// a marker object: kotlinx.coroutines keeps its Symbol class internal
val NO_THREAD_ELEMENTS: Any = object { override fun toString() = "NO_THREAD_ELEMENTS" }

fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        oldState
            .elements
            .indices
            .reversed()
            .forEach { i ->
                oldState
                    .elements[i]!!
                    .restoreThreadContext(context, oldState.values[i])
            }
    } else {
        (context
            .fold(
                initial = null,
                operation = ElementFinder
            ) as ThreadContextElement<Any?>).restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?
): Any? {
    // A non-null oldState skips the counting fold; otherwise two elements, say, give 2 and a
    // ThreadState of size 2.
    val state =
        oldState ?: context
            .fold(0, ElementCounter)!!
    return when {
        state == 0 -> NO_THREAD_ELEMENTS
        state is Int ->
            context.fold(ThreadState(context, state), ThreadStateCollector)

        else ->
            (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
