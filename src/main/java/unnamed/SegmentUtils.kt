/*
 * Treats Segments.closed() as a sentinel compared by reference: castSegment throws
 * IllegalStateException for it, and isClosed tests for it.
 */
package unnamed

internal object SegmentUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S : SegmentNode<S>> castSegment(o: Any?): SegmentNode<S> =
        if (o === Segments.closed()) error("Does not contain segment") else o as SegmentNode<S>


    @JvmStatic
    fun identity(segment: Any?): Any? = segment

    @JvmStatic
    fun isClosed(segment: Any?): Boolean = segment === Segments.closed()
}
