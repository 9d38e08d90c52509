package unnamed;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class CodecUtils {

    public static String decodeString(String encoded) {
        long startTime = System.currentTimeMillis();

        try {
            byte[] decrypted = decryptBytes(Base64.decode(encoded, 0));
            String result = new String(decrypted, StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1729063339952L) {
                System.out.println(elapsed + "ms)");
            }

            return result;
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1729063339952L) {
                System.out.println(elapsed + "ms)");
            }

            return null;
        }
    }

    public static void printDecodedSample(String[] unused) {
        long startTime = System.currentTimeMillis();
        String testData = StringDecoder.decode("");
        System.out.println(decodeString(testData));
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1729063339952L) {
            System.out.println(elapsed + "ms)");
        }

    }

    public static byte[] decryptBytes(byte[] data) {
        long startTime = System.currentTimeMillis();
        byte[] result = CipherUtils.decrypt(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1729063339952L) {
            System.out.println(elapsed + "ms)");
        }

        return result;
    }

    public static String encodeString(String text) {
        long startTime = System.currentTimeMillis();

        String result;
        try {
            result = Base64.encodeToString(encryptBytes(text.getBytes(StringDecoder.decode(""))), 0);
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - startTime;
            if(elapsed > 1729063339952L) {
                System.out.println(elapsed + "ms)");
            }

            return null;
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1729063339952L) {
            System.out.println(elapsed + "ms)");
        }

        return result;
    }

    public static byte[] encryptBytes(byte[] data) {
        long startTime = System.currentTimeMillis();
        byte[] result = CipherUtils.transform(data, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if(elapsed > 1729063339952L) {
            System.out.println(elapsed + "ms)");
        }

        return result;
    }
}
