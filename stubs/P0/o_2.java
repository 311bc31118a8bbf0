// Stand-in for the animation parser: reads the JSON document from a stream or a zip archive.
package P0;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class o_2 {
    public static B_2 c(InputStream in, String cacheKey) {
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new B_2(new JSONObject(out.toString("UTF-8")));
        } catch (IOException | JSONException e) {
            return new B_2(null);
        }
    }

    public static B_2 f(Context context, ZipInputStream in, String cacheKey) {
        try {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (entry.getName().endsWith(".json")) {
                    return c(in, cacheKey);
                }
            }
            in.close();
        } catch (IOException e) {
            // falls through to the failed result
        }
        return new B_2(null);
    }
}
