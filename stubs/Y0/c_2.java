// Stand-in for the animation network cache: writes downloads to temp files in the cache directory.
package Y0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class c_2 {
    public E2.a_2 k;

    public static String o(String url, b_2 type, boolean temp) {
        return "anim_" + url.replaceAll("\\W+", "") + (temp ? ".temp" + type.a : type.a);
    }

    public File u() {
        File dir = k.a();
        dir.mkdirs();
        return dir;
    }

    public File w(String url, InputStream in, b_2 type) throws IOException {
        File file = new File(u(), o(url, type, true));
        try (in; OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
        return file;
    }
}
