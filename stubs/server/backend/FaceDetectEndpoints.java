package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for Tencent Cloud face detection (the app's com.brimelor.base.tc.TCNetServer). The temp
 * key endpoint hands out fresh random credentials. To the detection endpoint the app
 * posts {@code {"Image": <base64 picture>, "MaxFaceNum": n, "MinFaceSize": m}}. The "face" found is
 * the box of the picture's subject: the pixels that differ from the picture's border colour. A
 * plain picture has none. The answer's data: {@code {"imageWidth", "imageHeight",
 * "faceInfos": [{"X", "Y", "Width", "Height"}]}}.
 */
final class FaceDetectEndpoints {

    static final String TEMP_KEY = "/tc/temp-key";
    static final String DETECT = "/tc/detect-face";
    private static final int DIFFERENCE = 60;

    private FaceDetectEndpoints() {
    }

    static void register(BackendServer server) {
        server.handle(TEMP_KEY, call -> {
            JsonObject key = new JsonObject();
            key.addProperty("tmpSecretId", UUID.randomUUID().toString());
            key.addProperty("tmpSecretKey", UUID.randomUUID().toString());
            key.addProperty("token", UUID.randomUUID().toString());
            return key;
        });
        server.handle(DETECT, call -> detect(Base64.getMimeDecoder().decode(call.string("Image"))));
    }

    static JsonObject detect(byte[] picture) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(picture));
        if (image == null) throw new BackendServer.Failure(400, "not a picture");
        int w = image.getWidth();
        int h = image.getHeight();
        long[] sum = new long[3];
        int n = 0;
        for (int x = 0; x < w; x++) {
            n += add(sum, image.getRGB(x, 0)) + add(sum, image.getRGB(x, h - 1));
        }
        for (int y = 0; y < h; y++) {
            n += add(sum, image.getRGB(0, y)) + add(sum, image.getRGB(w - 1, y));
        }
        int minX = w, minY = h, maxX = -1, maxY = -1;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int d = Math.abs((rgb >> 16 & 0xff) - (int) (sum[0] / n)) + Math.abs((rgb >> 8 & 0xff) - (int) (sum[1] / n))
                        + Math.abs((rgb & 0xff) - (int) (sum[2] / n));
                if (d > DIFFERENCE) {
                    minX = Math.min(minX, x);
                    minY = Math.min(minY, y);
                    maxX = Math.max(maxX, x);
                    maxY = Math.max(maxY, y);
                }
            }
        }
        JsonArray faces = new JsonArray();
        if (maxX >= 0) {
            JsonObject face = new JsonObject();
            face.addProperty("X", minX);
            face.addProperty("Y", minY);
            face.addProperty("Width", maxX - minX + 1);
            face.addProperty("Height", maxY - minY + 1);
            faces.add(face);
        }
        JsonObject data = new JsonObject();
        data.addProperty("imageWidth", w);
        data.addProperty("imageHeight", h);
        data.add("faceInfos", faces);
        return data;
    }

    private static int add(long[] sum, int rgb) {
        sum[0] += rgb >> 16 & 0xff;
        sum[1] += rgb >> 8 & 0xff;
        sum[2] += rgb & 0xff;
        return 1;
    }
}
