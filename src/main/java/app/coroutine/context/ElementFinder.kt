package app.coroutine.context

import app.coroutines.ThreadElement
import kotlin.coroutines.CoroutineContext

/**
 * Finds the first [ThreadElement] in the [CoroutineContext].
 */
object ElementFinder : (Any?, CoroutineContext.Element) -> Any? {
    /**
     * Once a ThreadElement is found, it is kept for every later element, so the first one in fold
     * order wins.
     */
    override fun invoke(
        result: Any?,
        element: CoroutineContext.Element
    ) =
        (result as ThreadElement<*>?)
            ?: when (element) {
                is ThreadElement<*> -> element
                else -> null
            }
}
