package unnamed;

/**
 * 플래그
 */
public class Flags {

    public static final int FLAG_ALL = 0x7fffffff;
    public static final int FLAG_MASK_4 = 0x00000004;
    public static final int FLAG_MASK_8 = 0x00000008;
    public static final int FLAG_MASK_2 = 0x00000002;

    //비트 연산자
    public static boolean hasFlag(int flag, int mask) {
        return (flag & mask) != 0;
    }

}
