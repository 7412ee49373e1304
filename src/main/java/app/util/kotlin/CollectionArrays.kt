/*
 * Copies a collection into an object array, following the java.util.Collection.toArray contract.
 * The one-argument overload always returns a new or shared array. The two-argument overload fills
 * the caller's array when collection.size fits it. Both allocate from collection.size but trust
 * the iterator. If the iterator yields more elements, the array grows by about half each time. If
 * it yields fewer, the array is trimmed, or a null is written after the last element.
 */
package app.util.kotlin

object CollectionArrays { /**
 * An empty immutable `Array`.
 */
val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    fun toArray(collection: Collection<*>): Array<Any?> {

        val size = collection.size
        // The shared zero-length array is returned to every caller. It cannot be written to, so
        // sharing it is harmless.
        if (size == 0) return EMPTY_ARRAY
        val iterator: Iterator<*> = collection.iterator()
        // A non-zero size with an already exhausted iterator still gives the empty result instead
        // of a one-slot array.
        if (!iterator.hasNext()) return EMPTY_ARRAY
        var i = 0
        var result = arrayOfNulls<Any>(size)
        while (true) {
            result[i] = iterator.next()
            i += 1
            if (i >= result.size) {
                if (!iterator.hasNext()) return result

                // This grows the array by roughly half. For example, i = 4 gives (13 >>> 1) = 6.
                // The unsigned shift keeps the result correct even when i * 3 + 1 passes
                // Int.MAX_VALUE, up to i of about 1.43 billion.
                var newSize = (i * 3 + 1).ushr(1)
                // Beyond that range the product wraps past 2^32 and the result drops to i or
                // below. The size is then capped at 2147483645, or an OutOfMemoryError is thrown
                // if i already reached the cap.
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                // The iterator ended before filling the array, so the copy is trimmed to the i
                // elements actually read.
                result = result.copyOf(i)
                return result
            }
        }
    }

    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // For an empty collection the caller's array is returned, with slot 0 nulled to mark
            // where the contents end.
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        val iterator: Iterator<*> = collection.iterator()
        if (!iterator.hasNext()) {
            if (array.isNotEmpty()) array[0] = null
            return array
        }
        var i = 0
        // Creating the array reflectively keeps the caller's component type, so a String array
        // argument yields a String array when it is too small.
        var result = if (size <= array.size) array else java.lang.reflect.Array.newInstance(
            array.javaClass.componentType, size
        ) as Array<Any?>
        while (true) {
            result[i] = iterator.next()
            i += 1
            if (i >= result.size) {
                if (!iterator.hasNext()) return result

                var newSize = (i * 3 + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= 2147483645) throw OutOfMemoryError()
                    newSize = 2147483645
                }
                result = result.copyOf(newSize)
            } else if (!iterator.hasNext()) {
                if (result === array) {
                    // For example, with a caller array of length 5 and three elements, array[3]
                    // becomes null and array[4] is left as it was.
                    array[i] = null
                } else {
                    result = result.copyOf(i)
                }
                return result
            }
        }
    }
}
