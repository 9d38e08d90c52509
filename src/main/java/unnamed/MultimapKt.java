package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

public final class MultimapKt {
   @CanIgnoreReturnValue
   public static Collection removeAll(SetValueMultimap multimap, Object key) {
      return multimap.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection replaceValues(SetValueMultimap multimap, Object key, Iterable values) {
      return multimap.replaceValues(key, values);
   }

   public static Collection entries(SetValueMultimap multimap) {
      return multimap.entries();
   }

   public static Collection get(SetValueMultimap multimap, Object key) {
      return multimap.get(key);
   }
}
