/*
 * Checks TimedCache's puts. Unlike Map.put, a second put on a present key keeps the stored value
 * and returns it. entryFor gives null for a missing key, and remove frees the key for a new value.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import java.util.Map;

public class TimedCacheTest {
    /**
     * JUnit makes a new test instance per method, so each test starts with an empty cache.
     */
    private final TimedCache<String, Integer> cache = new TimedCache<>();

    @Test
    public void secondPutKeepsAndReturnsTheFirstValue() {
        assertNull(cache.put("k", 1));
        assertEquals(Integer.valueOf(1), cache.put("k", 2));
        Map.Entry<String, Integer> entry = cache.entryFor("k");
        assertEquals("k", entry.getKey());
        assertEquals(Integer.valueOf(1), entry.getValue());
        assertNull(cache.entryFor("absent"));
    }

    @Test
    public void removeThenPutStoresAnew() {
        cache.put("k", 1);
        assertEquals(Integer.valueOf(1), cache.remove("k"));
        assertFalse(cache.containsKey("k"));
        assertNull(cache.put("k", 2));
        assertEquals(Integer.valueOf(2), cache.entryFor("k").getValue());
    }
}
