package ir.jalratro.pdialogs.collections;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Positions follow insertion order. Putting an existing key again keeps its place.
 */
public class IndexedLinkedHashMap<K,V> extends LinkedHashMap<K,V> {

    /**
     * returns the value at the specified index in this Map's internal order.
     */
    public V getValueAt(int index) {
        Map.Entry<K,V> entry = getEntryAt(index);
        return (entry == null) ? null : entry.getValue();
    }

    /**
     * returns the key at the specified index in this Map's internal order.
     */
    public K getKeyAt(int index) {
        Map.Entry<K,V> entry = getEntryAt(index);
        return (entry == null) ? null : entry.getKey();
    }

    /**
     * Walks the entries from the start, so each call costs O(index). A negative or too large index
     * gives null, as do the two getters. A null value can't be told apart from that.
     */
    public Map.Entry<K,V> getEntryAt(int index) {
        int i = 0;
        Map.Entry<K,V> entry = null;
        for (Map.Entry<K,V> next : entrySet()) {
            if (i++ == index) {
                entry = next;
                break;
            }
        }
        return entry;
    }

}
