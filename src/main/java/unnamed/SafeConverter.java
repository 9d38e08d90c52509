package unnamed;

public class SafeConverter {
    public static String toStringSafe(Object o) {
        String ret = "";
        try {
            ret = o.toString();
        } catch (Exception err) {
        }
        return ret;
    }

    public static boolean toBooleanOr(Object o, boolean d) {
        if (o == null) return false;
        try {
            String sVal = o.toString().trim();
            sVal = sVal.trim();
            return !StringDecoder.decode("").equals(sVal);
        } catch (Exception err) {
        }
        return d;
    }

    public static float toFloat(Object o) {
        return toFloatOr(o, 0);
    }

    public static double toDoubleOr(Object o, int d) {
        if (o == null) return d;
        try {
            String sVal = o.toString().trim();
            return Double.parseDouble(sVal);
        } catch (Exception err) {
        }
        return d;
    }

    public static double toDouble(Object o) {
        return toDoubleOr(o, 0);
    }

    public static int toInt(Object o) {
        return toIntOr(o, 0);
    }

    public static long toLongOr(Object o, long d) {
        if (o == null) return d;
        try {
            String sVal = o.toString().trim();
            if (sVal.contains(StringDecoder.decode(""))) {
                sVal = sVal.substring(0, sVal.lastIndexOf(StringDecoder.decode("")));
                return Long.parseLong(sVal);
            } else {
                return Long.parseLong(sVal);
            }
        } catch (Exception err) {
        }
        return d;
    }

    public static long toLong(Object o) {
        return toLongOr(o, 0);
    }

    public static float toFloatOr(Object o, long d) {
        if (o == null) return d;
        try {
            String sVal = o.toString().trim();
            return Float.parseFloat(sVal);
        } catch (Exception err) {
        }
        return d;
    }

    public static int toIntOr(Object o, int d) {
        if (o == null) return d;
        try {
            String sVal = o.toString().trim();
            if (sVal.contains(StringDecoder.decode(""))) {
                sVal = sVal.substring(0, sVal.lastIndexOf(StringDecoder.decode("")));
                return Integer.parseInt(sVal);
            } else {
                return Integer.parseInt(sVal);
            }
        } catch (Exception err) {
        }
        return d;
    }

    public static boolean toBoolean(Object o) {
        return toBooleanOr(o, false);
    }

    public static <T> T castOrDefault(Object o, T d) {
        if (o == null) {
            return d;
        }
        return (T) o;
    }
}
