package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class CoroutineName(
        /**
         * User-defined coroutine name.
         */
        val name: String
) : AbstractCoroutineContextElement(CoroutineName) {

    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    companion object Key : CoroutineContext.Key<CoroutineName>

    override fun toString(): String = "CoroutineName($name)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CoroutineName && name == other.name
    }

    override fun hashCode(): Int = name.hashCode()
}
