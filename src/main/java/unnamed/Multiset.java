package unnamed;

import java.util.Set;

/**
 * Guava's Multiset, whose distinct elements a sorted multiset also gives as a plain set.
 */
public interface Multiset<E> extends com.google.common.collect.Multiset<E> {

    Set elementSet_2();
}
