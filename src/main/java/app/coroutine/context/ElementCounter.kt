package app.coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Counts the [ThreadContextElement]s in the [CoroutineContext], yielding the element itself when there is only one.
 */
object ElementCounter : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * The fold starts at 0, and the first ThreadContextElement turns the 0 into the element itself. A
     * second one finds no Int and counts from 1, giving 2, then 3, and so on. Other elements pass
     * the result through unchanged.
     */
    override fun invoke(
        count: Any?,
        element: CoroutineContext.Element
    ) =
        when {
            element is ThreadContextElement<*> -> {
                val value = count as? Int ?: 1
                if (value == 0) element else value + 1
            }

            else -> count
        }
}
