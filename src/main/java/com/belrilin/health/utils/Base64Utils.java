/*
 * Produces single-line Base64 strings from image data: either the raw bytes of a file read whole,
 * or a Bitmap recompressed to JPEG at quality 100. Both encode with NO_WRAP, so the result carries
 * no line breaks.
 */
package com.belrilin.health.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Turns the images that the screens upload into the Base64 strings that the server takes.
 */
public class Base64Utils {

    /**
     * Returns null when the file can't be read.
     */
    public static String encodeBase64FiletoString(String path) {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try {
            FileInputStream in = new FileInputStream(file);
            int read = 0;
            while (read < buffer.length) {
                // read can return fewer bytes than asked for, so the loop keeps filling from the
                // current offset until the buffer is full or the stream ends (n < 0).
                int n = in.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
