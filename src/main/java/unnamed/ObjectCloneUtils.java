package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/**
 * Description:<p>1.对象克隆工具类，支持深度克隆。<br/>
 * 2.注意：使用序列化方式需要克隆的对象必须实现{@link java.io.Serializable}接口。即深度克隆方法均要求{@link java.io.Serializable}接口实现。</p>
 */
public final class ObjectCloneUtils {
    private static final String logTag = "z83";

    private ObjectCloneUtils() {
    }

    /**
     * 序列化对象到ByteArray
     *
     * @param source 可序列化对象
     * @return 若成功，返回ByteArray，否则返回null
     */
    public static byte[] serializeToBytes(final Serializable source) {
        if (source == null) return null;
        ObjectOutputStream objectOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(source);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            Logger2.logError(logTag, e, "serializableToBytes");
        } finally {
            IoUtils.closeQuietly(objectOutputStream);
        }
        return null;
    }

    /**
     * 深度克隆集合对象。<br/>
     * 克隆失败的元素会被跳过
     *
     * @param datas 待克隆集合
     * @param <T>   元素类型必须实现{@link Serializable}接口
     * @return 参数有效时返回true，否则返回false
     */
    public static <T> boolean deepCopyCollection(final Collection<T> collection, final Collection<T> datas) {
        if (collection == null || datas == null || datas.size() <= 0) return false;

        Iterator<T> iterator = datas.iterator();
        while (iterator.hasNext()) {
            try {
                Object result = SerializationHelper.deserialize(serializeToBytes((Serializable) iterator.next()));
                if (result != null) {
                    collection.add((T) result);
                }
            } catch (Exception e) {
                Logger2.logError(logTag, e, "deepClone");
            }
        }
        return true;
    }

    /**
     * 深度克隆map对象。<br/>
     * 克隆失败的条目会被跳过
     *
     * @param datas 待克隆map
     * @param <K>   Map对应的key类型
     * @param <V>   Map对应的Value类型对象，需要实现Serializable接口。
     * @return 参数有效时返回true，否则返回false
     */
    public static <K, V> boolean deepCopyMap(final Map<K, V> map, final Map<K, V> datas) {
        if (map == null || datas == null || datas.size() <= 0) return false;

        Iterator<Map.Entry<K, V>> iterator = datas.entrySet().iterator();
        while (iterator.hasNext()) {
            try {
                Map.Entry<K, V> entry = iterator.next();
                K key = entry.getKey();
                V value = entry.getValue();
                V result = (V) SerializationHelper.deserialize(serializeToBytes((Serializable) value));
                if (result != null) {
                    map.put(key, result);
                }
            } catch (Exception e) {
                Logger2.logError(logTag, e, "deepClone");
            }
        }
        return true;
    }

    /**
     * 深度克隆类。通过序列化方式，注意内部属性也必须实现{@link Serializable}接口
     *
     * @param source 待克隆对象
     * @param <T>    类型必须实现{@link Serializable}接口
     * @return 若克隆成功，则返回对应对象，否则返回null
     */
    public static <T> T deepClone(final Serializable source) {
        if (source == null) {
            return null;
        } else {
            return (T) SerializationHelper.deserialize(serializeToBytes(source));
        }
    }

}
