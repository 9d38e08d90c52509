package unnamed;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Collection;

public final class MultimapKt {
   @CanIgnoreReturnValue
   public static Collection removeAll(SetValueMultimap $this$remove, Object key) {
      return $this$remove.removeAll(key);
   }

   @CanIgnoreReturnValue
   public static Collection replaceValues(SetValueMultimap $this$set, Object key, Iterable values) {
      return $this$set.replaceValues(key, values);
   }

   public static Collection entries(SetValueMultimap $this$entries) {
      return $this$entries.entries();
   }

   public static Collection get(SetValueMultimap $this$get, Object key) {
      return $this$get.get(key);
   }
}
