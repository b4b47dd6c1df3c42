/*
 * Stand-in for the app's backend (test code, not part of the app): the files the answers point at
 * through "{host}" URLs. /files/NAME.png is a placeholder picture, one solid colour chosen by the
 * name, so the same URL always shows the same colour; /pages/NAME is the HTML in the state's
 * "pages" section (a plain string or {"th": ..., "en": ...}).
 */
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

final class CommonRoutes {

    private CommonRoutes() {
    }

    static void register(Backend b) {
        b.router.get("/files/{name}", req -> picture(req.param("name")));
        b.router.get("/pages/{name}", req -> {
            if (!b.section("pages").has(req.param("name"))) throw new Router.HttpError(404, "No page " + req.param("name"));
            String html = Backend.text(b.section("pages").get(req.param("name")), req.lang());
            return Router.Reply.html(html.replace("{host}", b.baseUrl()));
        });
    }

    private static Router.Reply picture(String name) throws IOException {
        if (!name.endsWith(".png")) throw new Router.HttpError(404, "No file " + name);
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
        for (int y = 0; y < 96; y++) {
            for (int x = 0; x < 96; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return new Router.Reply(200, "image/png", out.toByteArray());
    }
}
