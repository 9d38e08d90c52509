package unnamed;

import com.blankj.utilcode.util.RomUtils;

/** Whether the device runs one of the vendor ROMs that keep the navigation bar state in the global settings. */
public final class RomUtils2 {

    private RomUtils2() {
    }

    /**
     * Only these four vendors count. Any other ROM gives false.
     */
    public static boolean check() {
        return RomUtils.isXiaomi() || RomUtils.isHuawei() || RomUtils.isVivo() || RomUtils.isOppo();
    }
}
