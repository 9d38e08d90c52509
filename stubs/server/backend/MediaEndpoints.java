package backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.imageio.ImageIO;

/**
 * Template media: plain placeholder images drawn from the requested name (a colour derived from
 * it), and files of data/media when one of that name exists. The web pages the app opens
 * (agreement, privacy, ...) are plain pages naming the path.
 */
final class MediaEndpoints {

    static final String PREFIX = "/media/";
    static final String PAGES = "/page/";

    private MediaEndpoints() {
    }

    static void register(BackendServer server) {
        server.handle(PREFIX, call -> {
            String name = call.path.substring(PREFIX.length());
            File file = server.store.dataFile("media/" + new File(name).getName());
            if (file.isFile()) return Files.readAllBytes(file.toPath());
            if (!name.endsWith(".png")) throw new BackendServer.Failure(404, "no media " + name);
            return placeholder(name, 180, 320);
        });
        server.handle(PAGES, call -> {
            String name = call.path.substring(PAGES.length()).replace("&", "&amp;").replace("<", "&lt;");
            return ("<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>")
                    .getBytes(StandardCharsets.UTF_8);
        });
    }

    static byte[] placeholder(String name, int width, int height) throws java.io.IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The hash is spread (Fibonacci hashing) so that names a character apart get far hues.
        g.setColor(Color.getHSBColor(((name.hashCode() * 0x9E3779B1) >>> 24) / 255f, 0.45f, 0.9f));
        g.fillRect(0, 0, width, height);
        g.setColor(Color.WHITE);
        g.fillRect(0, height * 3 / 4, width, height / 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
