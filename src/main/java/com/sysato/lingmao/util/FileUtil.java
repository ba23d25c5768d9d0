/*
 * Reads a whole file from the app's assets into one string.
 */
package com.sysato.lingmao.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtil {

    /**
     * The whole text of an assets file, read as UTF-8.
     */
    public static String getStringFromAssets(String fileName, Context context) throws IOException {
        // try-with-resources closes the asset stream even when a read throws; the IOException
        // still goes to the caller.
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once after all chunks are in keeps multi-byte UTF-8 characters that fall
            // across a 4096-byte boundary intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
