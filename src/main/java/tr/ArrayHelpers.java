package tr;

class ArrayHelpers {
    static final int[] EMPTY_INTS = new int[0];
    static final long[] EMPTY_LONGS = new long[0];
    static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Rounds up to a power of two minus 12, with 4 as the smallest result. need 5 gives 20; a need
     * above the largest candidate is returned unchanged.
     */
    public static int idealByteArraySize(int need) {
        for (int i = 4; i < 32; i++) {
            if (need <= (1 << i) - 12) {
                return (1 << i) - 12;
            }
        }

        return need;
    }

    public static int idealIntArraySize(int need) {
        // 3 ints is 12 bytes, which rounds to 20 bytes, or 5 ints. need * 4 overflows int for very
        // large need.
        return idealByteArraySize(need * 4) / 4;
    }

    public static int idealLongArraySize(int need) {
        // 1 long is 8 bytes, which rounds to 20 bytes, or 2 longs.
        return idealByteArraySize(need * 8) / 8;
    }

    /**
     * Null-safe: two nulls are equal.
     */
    public static boolean equal(Object a, Object b) {
        return (a == b) || (a != null && a.equals(b));
    }

    // Returns the index of value, or the bitwise complement of the insertion point
    static int binarySearch(int[] array, int size, int value) {
        // The first size entries must be sorted ascending. A value above all of them returns ~size.
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            // The unsigned shift keeps the midpoint correct even if lo + hi overflows.
            final int mid = (lo + hi) >>> 1;
            int valueMid = array[mid];
            if (valueMid < value) {
                lo = mid + 1;
            } else if (valueMid > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }

    // Returns the index of value, or the bitwise complement of the insertion point
    static int binarySearch(long[] array, int size, long value) {
        // Same contract as the int version, for long arrays.
        int lo = 0;
        int hi = size - 1;
        while (lo <= hi) {
            final int mid = (lo + hi) >>> 1;
            long valueMid = array[mid];
            if (valueMid < value) {
                lo = mid + 1;
            } else if (valueMid > value) {
                hi = mid - 1;
            } else {
                return mid;
            }
        }
        return ~lo;
    }
}
