package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/** Reads an object back from its Java serialization (null when the bytes are not one). */
public final class SerializationHelper {

    private SerializationHelper() {
    }

    public static Object deserialize(byte[] bytes) {
        if (bytes == null) return null;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // Unreadable bytes, an unknown class and null input all give null, so callers cannot
            // tell them apart.
            return null;
        }
    }
}
