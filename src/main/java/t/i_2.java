package t;

import androidx.collection.SimpleArrayMap;

/**
 * androidx.collection's SimpleArrayMap under the name AnimationHandler uses.
 */
public class i_2<K, V> extends SimpleArrayMap<K, V> {
}
