/*
 * Reads a value from an object by a dotted field path through reflection. A null target or path,
 * an empty step, a null value partway, or a missing field gives null.
 */
package unnamed;

import java.lang.reflect.Field;

/**
 * 从平台广告对象里按字段路径（"a.b.c"）读出素材信息，读不到时为 null；
 * 读取出错只记日志，不影响广告流程。
 */
public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static Object read(String path, Object target) {
        if (target == null || path == null || path.isEmpty()) {
            return null;
        }
        Object current = target;
        // Example: a.b reads field a of target, then field b of that value; a..b has an empty step
        // and yields null.
        for (String name : path.split("\\.")) {
            if (current == null || name.isEmpty()) {
                return null;
            }
            current = readField(current, name);
        }
        return current;
    }

    public static Object extract(String path, Object target) {
        return read(path, target);
    }

    private static Object readField(Object target, String name) {
        // Walks up the superclasses so inherited private fields are found; a subclass field
        // shadows a same-named one higher up.
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // 看父类
            } catch (ReflectiveOperationException | RuntimeException e) {
                Logger2.warn(TAG, name + ": " + e);
                return null;
            }
        }
        return null;
    }
}
