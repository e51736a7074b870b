/*
 * Keeps key-value pairs in a private HashMap; subclasses implement put and getEntry and call
 * addEntry to store a pair, which returns an Entry holding the value and an immutable key-value
 * snapshot.
 */
package app.level;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

/**
 * A key-value cache; a subclass decides how put treats a key already present and finds the entries.
 */
public abstract class MapCache<K, V> {
    private final HashMap<K, V> values = new HashMap<>();

    public abstract V put(K key, V value);

    protected abstract Entry<K, V> getEntry(K key);

    /**
     * Stores the pair and returns its entry.
     */
    protected Entry<K, V> addEntry(K key, V value) {
        values.put(key, value);
        // The snapshot is not tied to the map, so a later put or remove for the key leaves it
        // unchanged.
        return new Entry<>(value, new AbstractMap.SimpleImmutableEntry<>(key, value));
    }

    /**
     * Removes the pair; returns its value, or null if the key was absent.
     */
    public V remove(K key) {
        // Also returns null when the key was present with a null value.
        return values.remove(key);
    }

    public static class Entry<K, V> {
        public final V value;
        public final Map.Entry<K, V> linkedEntry;

        Entry(V value, Map.Entry<K, V> linkedEntry) {
            this.value = value;
            this.linkedEntry = linkedEntry;
        }
    }
}
