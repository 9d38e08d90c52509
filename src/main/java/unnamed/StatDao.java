/*
 * Operations on cached Stat rows; StatDatabase makes one StatDaoImpl and sends its inserts, reads,
 * counts and key-based deletes through it.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** Access to the cached statistics events. */
public interface StatDao {
    void insertStat(Stat stat);

    void insertStats(List<Stat> list);

    List<Stat> getAllStats();

    int count();

    void deleteByIds(List<String> list);

    void deleteByKeys(List<String> list);

    void clearStats();

    void deleteAll();
}
