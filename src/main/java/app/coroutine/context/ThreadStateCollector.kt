package app.coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Collects the states of [ThreadContextElement]s in the [CoroutineContext].
 */
object ThreadStateCollector : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Each ThreadContextElement stores its previous value and itself at the same index. The index
     * therefore matches the order that restoreThreadContext walks in reverse.
     */
    override fun invoke(
        state: Any?,
        element: CoroutineContext.Element
    ): ThreadState {
        state as ThreadState
        if (element is ThreadContextElement<*>) {
            val oldValue =
                element.updateThreadContext(state.context)
            // Writes past the size counted by ElementCounter would throw, so both folds must see
            // the same context.
            state.values[state.index] = oldValue
            state.elements[state.index] = element as ThreadContextElement<Any?>
            state.index++
        }
        return state
    }
}
