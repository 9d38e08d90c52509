/*
 * Sorts candidates by loader eCPM, highest first; on equal eCPM, such as 10.0 and 10.0, priority 1
 * comes before 2.
 */
package unnamed;

import java.util.Comparator;

/**
 * 候选加载器排序：价格高的在前，同价时优先级数小的在前
 */
public class PriorityComparator implements Comparator<AdEvent3> {
    @Override
    public int compare(AdEvent3 a, AdEvent3 b) {
        int byPrice = Double.compare(b.loader.getEcpm(), a.loader.getEcpm());
        return byPrice != 0 ? byPrice : Integer.compare(a.loader.getPriority(), b.loader.getPriority());
    }
}
