/*
 * Adapts a long array to an iterator of Kotlin ULong values. iteratorOf checks the array for null
 * and wraps it in ULongArrayIterator, which walks the array from index 0 and returns each element
 * as its raw long bits.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ULong;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ULongArray implements Collection<ULong>, KMappedMarker {

    public static final class ULongArrayIterator extends PrimitiveIterator {
        public final long[] array;
        public int index;

        public ULongArrayIterator(long[] array) {
            Intrinsics.checkParameterNotNull(array, "array");
            this.array = array;
        }

        @Override
        public long nextLong() {
            // Reads the index and the array into locals, then advances the field before returning
            // the element.
            int index = this.index;
            long[] array = this.array;
            // Past the end it throws NoSuchElementException carrying the failing index, for
            // example "3" for a three-element array.
            if (index >= array.length) {
                throw new NoSuchElementException(String.valueOf(this.index));
            }
            this.index = index + 1;
            long value = array[index];
            ULong.create(value);
            return value;
        }

        @Override
        public boolean hasNext() {
            return index < array.length;
        }
    }

    public static Iterator<ULong> iteratorOf(long[] array) {
        Intrinsics.checkParameterNotNull(array, "arg0");
        return new ULongArrayIterator(array);
    }

}
