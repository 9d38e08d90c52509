/*
 * Either argument may be null and is then skipped; a loser that is also the winner is not expired.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价结果通知：胜者选中，败者作废
 */
public class BidResultNotifier {
    public static void notifyResult(AdLoader winner, AdLoader shown, AdLoader loser) {
        if (winner != null) {
            winner.markSelected();
        }
        if (loser != null && loser != winner) {
            loser.expire();
        }
    }
}
