/*
 * Pins down two ArrayHelpers results: buffer sizes chosen as a power of two minus twelve, and
 * binary search over the first n elements giving the complement of the insertion point on a miss.
 */
package tr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayHelpersTest {

    @Test
    public void idealByteArraySizeRoundsUpToAPowerOfTwoLessTwelve() {
        assertEquals(4, ArrayHelpers.idealByteArraySize(0));
        // 5 needs a size of at least 5; 16-12=4 is too small, so the result is 32-12=20; likewise
        // 21 gives 64-12=52.
        assertEquals(20, ArrayHelpers.idealByteArraySize(5));
        assertEquals(20, ArrayHelpers.idealByteArraySize(20));
        assertEquals(52, ArrayHelpers.idealByteArraySize(21));
        // the largest candidate is 2^31 - 12; a need above it comes back unchanged
        assertEquals(Integer.MAX_VALUE - 11, ArrayHelpers.idealByteArraySize(1 << 30));
        assertEquals(Integer.MAX_VALUE, ArrayHelpers.idealByteArraySize(Integer.MAX_VALUE));
    }

    @Test
    public void binarySearchFindsOrGivesTheComplementOfTheInsertionPoint() {
        int[] ints = {1, 3, 5, 99};
        // Only the first three elements are searched, so 99 at index 3 is out of range.
        assertEquals(1, ArrayHelpers.binarySearch(ints, 3, 3));
        assertEquals(~2, ArrayHelpers.binarySearch(ints, 3, 4));
        // 99 is missing from {1,3,5}, so it would go after all three, giving ~3.
        assertEquals(~3, ArrayHelpers.binarySearch(ints, 3, 99));
        long[] longs = {1L, 3L, 5L};
        assertEquals(2, ArrayHelpers.binarySearch(longs, 3, 5L));
        assertEquals(~0, ArrayHelpers.binarySearch(longs, 3, 0L));
    }
}
