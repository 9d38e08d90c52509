package backend;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Endpoints of the art filter and the image stickers (paths of unnamed.ApiUrls.Path): the sticker
 * categories and paged templates (data/sticker_categories.json, data/sticker_materials.json; the
 * template the editor names comes first), the style filter of an uploaded photo and its cut-out
 * (matting).
 *
 * <p>The style filter is a stand-in: every channel is inverted and the three channels are rotated
 * by the filter id (id % 3 places), served from EffectsEndpoints' result address (the sparkle
 * editor's filter answers the same picture as base64 PNG). The cut-out makes
 * every pixel within 40 of the top-left pixel's colour transparent and answers the PNG as base64.
 */
final class StickerEndpoints {

    static final String CATEGORIES = "/sticker/categories";
    static final String STICKERS = "/sticker/list";
    static final String ART_FILTER = "/task/art-filter";
    static final String MATTING = "/task/matting";
    static final String SPARKLE_FILTER = "/task/sparkle-filter";

    /** Request keys of the art filter (ArtFilterPresenter): the uploaded picture and the filter id. */
    static final String ART_IMAGE = "Xl9XVFY=";
    static final String ART_FILTER_ID = "REZPX1ZtSURd";
    /** The template asked for by the sticker editor (ImgStickerListPresenter.KEY_MATERIAL_ID). */
    static final String MATERIAL_ID = "materialId";
    /** The uploaded picture's key of the matting request (ImgStickerDetailPresenter). */
    static final String MATTING_IMAGE = "image";
    /** Keys of the sparkle editor's filter request (SparkleFilterEditVM, unnamed.ApiUrls.Key). */
    static final String SPARKLE_IMAGE = "url";
    static final String SPARKLE_FILTER_ID = "filterId";

    private StickerEndpoints() {
    }

    static void register(BackendServer server) {
        Store store = server.store;
        server.handle(CATEGORIES, call -> TemplateEndpoints.toArray(
                TemplateEndpoints.matching(store.array("sticker_categories.json"), "modelCode", "")));
        server.handle(STICKERS, call -> {
            List<JsonObject> list = TemplateEndpoints.matching(store.array("sticker_materials.json"), "categoryCode",
                    call.string(TemplateEndpoints.CATEGORY_CODE));
            // The template the app opened with (the editor sends its id) comes first, ahead of the paging.
            String requested = call.string(MATERIAL_ID);
            if (!requested.isEmpty()) {
                list.removeIf(o -> requested.equals(o.get(MATERIAL_ID).getAsString()));
                list.addAll(0, TemplateEndpoints.matching(store.array("sticker_materials.json"), MATERIAL_ID, requested));
            }
            int page = Math.max(1, call.integer(TemplateEndpoints.PAGE, 1));
            int size = Math.max(1, call.integer(TemplateEndpoints.PAGE_SIZE, 10));
            int from = Math.min(list.size(), (page - 1) * size);
            List<JsonObject> slice = list.subList(from, Math.min(list.size(), from + size));
            for (JsonObject o : slice) TemplateEndpoints.withMedia(server, o);
            return TemplateEndpoints.toArray(slice);
        });
        server.handle(ART_FILTER, call -> {
            BufferedImage out = styled(picture(call.string(ART_IMAGE)), call.integer(ART_FILTER_ID, 0));
            String name = "art_" + System.nanoTime() + ".png";
            EffectsEndpoints.putResult(name, png(out));
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", server.url() + EffectsEndpoints.RESULT + name);
            return data;
        });
        server.handle(SPARKLE_FILTER, call -> {
            BufferedImage out = styled(picture(call.string(SPARKLE_IMAGE)), call.integer(SPARKLE_FILTER_ID, 0));
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", Base64.getEncoder().encodeToString(png(out)));
            return data;
        });
        server.handle(MATTING, call -> {
            BufferedImage image = picture(call.string(MATTING_IMAGE));
            int ground = image.getRGB(0, 0);
            BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    int rgb = image.getRGB(x, y);
                    boolean back = Math.abs((rgb >> 16 & 0xff) - (ground >> 16 & 0xff)) <= 40
                            && Math.abs((rgb >> 8 & 0xff) - (ground >> 8 & 0xff)) <= 40
                            && Math.abs((rgb & 0xff) - (ground & 0xff)) <= 40;
                    out.setRGB(x, y, back ? 0 : rgb | 0xff000000);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("resultUrl", Base64.getEncoder().encodeToString(png(out)));
            return data;
        });
    }

    /** Every channel inverted, the three channels rotated by the filter id (id % 3 places). */
    private static BufferedImage styled(BufferedImage image, int filterId) {
        int shift = (filterId % 3) * 8;
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                int inv = ~image.getRGB(x, y) & 0xffffff;
                out.setRGB(x, y, ((inv >>> shift) | (inv << (24 - shift))) & 0xffffff);
            }
        }
        return out;
    }

    private static BufferedImage picture(String url) throws java.io.IOException {
        byte[] photo = UploadEndpoints.read(url);
        if (photo == null) throw new BackendServer.Failure(404, "no upload " + url);
        BufferedImage image = ImageIO.read(new ByteArrayInputStream(photo));
        if (image == null) throw new BackendServer.Failure(415, "not a picture");
        return image;
    }

    private static byte[] png(BufferedImage image) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        return bytes.toByteArray();
    }
}
