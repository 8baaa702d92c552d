package app.coroutine.context

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Finds the first [ThreadContextElement] in the [CoroutineContext].
 */
object ElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Once a ThreadContextElement is found, it is kept for every later element, so the first one in fold
     * order wins.
     */
    override fun invoke(
        result: Any?,
        element: CoroutineContext.Element
    ) =
        (result as ThreadContextElement<*>?)
            ?: when (element) {
                is ThreadContextElement<*> -> element
                else -> null
            }
}
