package unnamed;

public final class Units {
    public static final long KILOBYTE = 1024;

    public static final long MEGABYTE = KILOBYTE * 1024;

    public static final long GIGABYTE = MEGABYTE * 1024;

    public static final int THOUSAND = 1000;

    public static final int MILLION = THOUSAND * 1000;

    public static final int BILLION = MILLION * 1000;
}
