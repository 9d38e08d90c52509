package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.ElementTypesAreNonnullByDefault;

import java.util.Set;
import java.util.SortedSet;

@ElementTypesAreNonnullByDefault
@GwtIncompatible
public interface SortedMultisetBridge<E> extends Multiset<E>
{
    SortedSet<E> elementSet();
    
    @Override
    Set elementSet_2();
}
