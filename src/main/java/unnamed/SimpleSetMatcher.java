package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class SimpleSetMatcher extends NetworkConfig {
    public SimpleSetMatcher(HashSet<String> hashSet, HashMap<String, HashSet<String>> hashMap) {
        super(hashSet, hashMap);
    }

    @Override
    public boolean isInSet(HashSet<String> hashSet, String string) {
        return hashSet.contains(string);
    }

    @Override
    public boolean matches(String name) {
        return nameSet.contains(name);
    }
}
