package unnamed;

import com.tencent.mmkv.MMKV;

/** The MMKV store of a name (MMKV is initialised at startup by ThirdPartyInitializer). */
public class MmkvProvider {

    public static MMKV getMmkv(String name) {
        return MMKV.mmkvWithID(name);
    }

    public static MMKV get(String name) {
        return getMmkv(name);
    }
}
