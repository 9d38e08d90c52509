package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;

/**
 * The hairstyle task of the app's HairChangeExecPresenter (path unnamed.ApiUrls.Path.HAIR; request
 * keys of unnamed.HairChangeCallback: gender, level, image). A stand-in: it reads the uploaded
 * photo (UploadEndpoints) and recolours its upper third, where the hair is, towards a tint of the
 * gender, more strongly for a higher level; the result is served like the age change's from
 * {@link EffectsEndpoints#RESULT} and recorded as a work of the device.
 */
public final class HairEndpoints {

    static final String HAIR_TASK = "/task/hair";
    /** The model code MineStyleAct lists the hairstyle works under. */
    static final String HAIR_MODEL = "BgIH";
    private static final AtomicInteger IDS = new AtomicInteger();

    private HairEndpoints() {
    }

    public static void register(BackendServer server) {
        server.handle(HAIR_TASK, call -> {
            byte[] photo = UploadEndpoints.read(call.string("image"));
            if (photo == null) throw new BackendServer.Failure(404, "no upload " + call.string("image"));
            int level = Math.max(1, Math.min(3, call.integer("level", 1)));
            String name = "hair_" + IDS.incrementAndGet() + ".png";
            EffectsEndpoints.putResult(name, restyle(photo, level, call.integer("gender", 0)));
            String url = server.url() + EffectsEndpoints.RESULT + name;
            EffectsEndpoints.addWork(server.store, call.deviceId, HAIR_MODEL, "hair_level_" + level, url, url);
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", url);
            data.addProperty("materialId", "hair_level_" + level);
            data.addProperty("name", "hair_level_" + level);
            return data;
        });
    }

    /** The upper third moves towards brown (gender 1) or dark red (else) by level / 4. */
    static byte[] restyle(byte[] photo, int level, int gender) throws IOException {
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) throw new BackendServer.Failure(415, "not a picture");
        float amount = level / 4f;
        int tr = gender == 1 ? 90 : 150, tg = gender == 1 ? 60 : 30, tb = gender == 1 ? 30 : 40;
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int rgb = image.getRGB(x, y);
                if (y < image.getHeight() / 3) {
                    int r = (rgb >> 16) & 0xff, g = (rgb >> 8) & 0xff, b = rgb & 0xff;
                    r = Math.round(r + (tr - r) * amount);
                    g = Math.round(g + (tg - g) * amount);
                    b = Math.round(b + (tb - b) * amount);
                    rgb = (r << 16) | (g << 8) | b;
                }
                out.setRGB(x, y, rgb & 0xffffff);
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(out, "png", bytes);
        return bytes.toByteArray();
    }
}
