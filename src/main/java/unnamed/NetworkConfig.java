package unnamed;

import java.util.HashMap;
import java.util.HashSet;

/**
 * 名称集合匹配：一组名称，以及按键分组的名称集合；子类决定名称怎样算匹配
 */
public abstract class NetworkConfig {
    protected final HashSet<String> nameSet;
    protected final HashMap<String, HashSet<String>> groupSets;

    public NetworkConfig(HashSet<String> nameSet, HashMap<String, HashSet<String>> groupSets) {
        this.nameSet = nameSet;
        this.groupSets = groupSets;
    }

    public abstract boolean isInSet(HashSet<String> hashSet, String string);

    public abstract boolean matches(String name);
}
