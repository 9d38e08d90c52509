package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.collect.ElementTypesAreNonnullByDefault;
import com.google.common.collect.Multimap;
import com.google.common.collect.ParametricNullness;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@GwtCompatible
public interface SetValueMultimap<K, V> extends Multimap<K, V> {
  @Override
  Set<V> get(@ParametricNullness K key);

  @CanIgnoreReturnValue
  @Override
  Set<V> removeAll(@CheckForNull Object key);

  @CanIgnoreReturnValue
  @Override
  Set<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values);

  @Override
  Set<Map.Entry<K, V>> entries();

  @Override
  Map<K, Collection<V>> asMap();

  // Comparison

  @Override
  boolean equals(@CheckForNull Object obj);
}
