package app.level;

import java.util.HashMap;
import java.util.Map;

/**
 * TimedCache maps key with their mapping entries without replacement for previous entries.
 *
 */
public class TimedCache<K,V> extends MapCache<K, V> {

    private HashMap<K, Entry<K,V>> cache;

    /**
     * Initialize a default cache
     */
    public TimedCache() {
        cache = new HashMap<>();
    }

    /**
     * If the cache already contains the key, it returns the previous value, otherwise (cache does not contain this key) it
     * saves the given value for next encounter of the key
     * @param key key of the cache
     * @param value value to save into the cache
     */
    @Override
    public V put(K key, V value) {
        // Never replaces. An existing key returns its stored value and keeps it, while null means
        // the value was stored. For example, put(k,1) returns null; put(k,2) then returns 1, and 1
        // remains.
        Entry<K,V> entry = getEntry(key);
        if(entry != null) {
            return entry.value;
        }
        cache.put(key, addEntry(key, value));
        return null;
    }

    /**
     * returns the entry for given key
     * @param key key of the cache
     */
    @Override
    protected Entry<K, V> getEntry(K key) {
        return cache.get(key);
    }

    /**
     * This method removes the value for the given key.
     * @param key
     * @return
     */
    @Override
    public V remove(K key) {
        // Removes the key from the superclass and from this map, so containsKey and entryFor stop
        // seeing it.
        V v = super.remove(key);
        cache.remove(key);
        return v;
    }

    public boolean containsKey(K key) {
        return cache.containsKey(key);
    }

    public Map.Entry<K, V> entryFor(K key) {
        // containsKey is checked first, so an absent key returns null instead of throwing.
        if(containsKey(key)) return cache.get(key).linkedEntry;
        return null;
    }
}
