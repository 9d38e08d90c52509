package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;
import javax.imageio.ImageIO;

/**
 * Stand-in for Tencent Cloud face detection (the app's com.brimelor.base.tc.TCNetServer). The temp
 * key endpoint hands out fresh random credentials. To the detection endpoint the app
 * posts {@code {"Image": <base64 picture>, "MaxFaceNum": n, "MinFaceSize": m}}. A "face" is the box
 * of one subject of the picture: a connected patch of pixels that differ from the picture's border
 * colour; the largest n are answered, largest first. A plain picture has none. The answer's data:
 * {@code {"imageWidth", "imageHeight", "faceInfos": [{"X", "Y", "Width", "Height"}]}}.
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
        // Only Image and MaxFaceNum are read. MinFaceSize is ignored, so even a one-pixel patch is
        // answered. Tencent Cloud instead leaves out faces smaller than MinFaceSize. Here the
        // boxes come from colour patches, not from face recognition.
        server.handle(DETECT, call -> detect(Base64.getMimeDecoder().decode(call.string("Image")), call.integer("MaxFaceNum", 1)));
    }

    static JsonObject detect(byte[] picture, int maxFaces) throws IOException {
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
        boolean[] subject = new boolean[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int rgb = image.getRGB(x, y);
                int d = Math.abs((rgb >> 16 & 0xff) - (int) (sum[0] / n)) + Math.abs((rgb >> 8 & 0xff) - (int) (sum[1] / n))
                        + Math.abs((rgb & 0xff) - (int) (sum[2] / n));
                subject[y * w + x] = d > DIFFERENCE;
            }
        }
        // each connected patch (4-neighbours) is one subject: its box and its size in pixels
        List<int[]> boxes = new ArrayList<>();
        int[] stack = new int[w * h];
        for (int start = 0; start < w * h; start++) {
            if (!subject[start]) continue;
            subject[start] = false;
            int top = 0, size = 0;
            int minX = w, minY = h, maxX = -1, maxY = -1;
            stack[top++] = start;
            while (top > 0) {
                int p = stack[--top];
                int x = p % w, y = p / w;
                size++;
                minX = Math.min(minX, x);
                minY = Math.min(minY, y);
                maxX = Math.max(maxX, x);
                maxY = Math.max(maxY, y);
                for (int q : new int[]{x > 0 ? p - 1 : -1, x < w - 1 ? p + 1 : -1, p - w, p + w}) {
                    if (q >= 0 && q < w * h && subject[q]) {
                        subject[q] = false;
                        stack[top++] = q;
                    }
                }
            }
            boxes.add(new int[]{minX, minY, maxX - minX + 1, maxY - minY + 1, size});
        }
        boxes.sort((a, b) -> b[4] - a[4]);
        JsonArray faces = new JsonArray();
        for (int[] box : boxes.subList(0, Math.min(maxFaces, boxes.size()))) {
            JsonObject face = new JsonObject();
            face.addProperty("X", box[0]);
            face.addProperty("Y", box[1]);
            face.addProperty("Width", box[2]);
            face.addProperty("Height", box[3]);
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
