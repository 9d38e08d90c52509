package unnamed;

public class PriorityComparator {
}
