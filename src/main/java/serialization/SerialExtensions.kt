/*
 * Each helper wraps one composite encoding. It runs block on the CompositeEncoder between
 * beginCollection or beginStructure and endStructure, using the same descriptor for both calls.
 * Because the helpers are inline, block may use non-local returns.
 */
package serialization

import serialization.descriptors.SerialDescriptor

inline fun Encoder.encodeCollection(descriptor: SerialDescriptor, size: Int, block: CompositeEncoder.() -> Unit) {
    val composite = beginCollection(descriptor, size)
    composite.block()
    composite.endStructure(descriptor)
}


inline fun <E> Encoder.encodeCollectionElements(
    descriptor: SerialDescriptor,
    collection: Collection<E>,
    block: CompositeEncoder.(index: Int, element: E) -> Unit
) {
    // The size is passed to beginCollection before any element is written, and block then receives
    // each element with its zero-based index in the collection's iteration order.
    val composite = beginCollection(descriptor, collection.size)
    collection.forEachIndexed { index, element -> composite.block(index, element) }
    composite.endStructure(descriptor)
}


inline fun Encoder.encodeStructure(descriptor: SerialDescriptor, block: CompositeEncoder.() -> Unit) {
    val composite = beginStructure(descriptor)
    composite.block()
    composite.endStructure(descriptor)
}
