/*
 * Opens the URL's stream, decodes it into a bitmap and closes the stream whether decoding succeeds
 * or fails.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Downloads and decodes one image. */
public final class ImageLoader {
    public final URL url;

    public ImageLoader(URL url) {
        this.url = url;
    }

    public Bitmap load() throws IOException {
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            // BitmapFactory returns null for data it cannot decode, and that case also becomes an
            // IOException.
            if (bitmap == null) {
                throw new IOException("Not an image: " + url);
            }
            return bitmap;
        }
    }
}
