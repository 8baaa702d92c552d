package app.coroutine.context

import app.coroutines.ThreadElement
import kotlin.coroutines.CoroutineContext

/**
 * Collects the states of [ThreadElement]s in the [CoroutineContext].
 */
object ThreadStateCollector : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Each ThreadElement stores its previous value and itself at the same index. The index
     * therefore matches the order that restoreThreadContext walks in reverse.
     */
    override fun invoke(
        state: Any?,
        element: CoroutineContext.Element
    ): ThreadState {
        state as ThreadState
        if (element is ThreadElement<*>) {
            val oldValue =
                element.updateThreadContext(state.context)
            // Writes past the size counted by ElementCounter would throw, so both folds must see
            // the same context.
            state.values[state.index] = oldValue
            state.elements[state.index] = element as ThreadElement<Any?>
            state.index++
        }
        return state
    }
}
