package shopserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Uploaded images: image.image.upload keeps the file sent as "file" and answers with its id and
 * address; GET /images/<id> serves it back, as the app's image loader fetches it. Other areas keep
 * their seed pictures here under their own names.
 */
public class ImageArea implements ShopServer.Area {
    private final Map<String, byte[]> images = new LinkedHashMap<>();
    private int uploads;
    private ShopServer server;

    @Override
    public void init(ShopServer server, JsonObject seed) {
        this.server = server;
        server.register("image.image.upload", this::upload);
        server.serve("/images/", this::download);
    }

    /** The bytes of an uploaded image, or null. */
    public byte[] image(String imageId) {
        return images.get(imageId);
    }

    /** Keeps a plain picture of one colour under id, as a seed picture. */
    public void keepPlaceholder(String id, int width, int height, int rgb) {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                picture.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        try {
            ImageIO.write(picture, "jpg", jpeg);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        images.put(id, jpeg.toByteArray());
    }

    /** The address GET serves image id at. */
    public String address(String id) {
        return server.url() + "/images/" + id;
    }

    /** Keeps an uploaded file; answers data.data {image_id, image_url, image_name}. */
    public JsonObject store(byte[] bytes) {
        String id = String.valueOf(++uploads);
        images.put(id, bytes);
        JsonObject image = new JsonObject();
        image.addProperty("image_id", id);
        image.addProperty("image_url", address(id));
        image.addProperty("image_name", id + ".jpg");
        return image;
    }

    private JsonElement upload(ShopServer.Call call) throws ShopServer.ApiException {
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            throw new ShopServer.ApiException("请选择图片");
        }
        JsonObject data = new JsonObject();
        data.add("data", store(file));
        return data;
    }

    private void download(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] image = images.get(path.substring(path.lastIndexOf('/') + 1));
        if (image == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "image/jpeg");
        exchange.sendResponseHeaders(200, image.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(image);
        }
    }
}
