package unnamed;

import com.brimelor.wallpaper.base.bean.AuthorBean;

/**
 * An item an effect can run on: its id, its unlock mode (0 watch an ad, 1 VIP only, other free),
 * the author shown with it and the name reported for it.
 */
public interface ExecutableItem {
    String getExecId();

    int getExecVipFeatures();

    /**
     * Items with no author to show return null here, so callers must allow for a missing author.
     */
    default AuthorBean getExecAuthorPhoto() {
        return null;
    }

    default String getExtName() {
        return "";
    }
}
