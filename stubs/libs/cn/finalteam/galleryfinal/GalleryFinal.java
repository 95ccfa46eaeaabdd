/*
 * Each open call collects its files as soon as it is called, and answer posts a single callback to
 * the main looper, so a test must idle that looper before success or failure arrives.
 */
package cn.finalteam.galleryfinal;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for cn.finalteam:galleryfinal's GalleryFinal. The gallery and the camera are the
 * device's: every open answers, posted on the main looper, with the image files in the device's
 * pictures folder (Environment.DIRECTORY_PICTURES), sorted by name, up to the number asked for
 * (1 for single, camera; the config's max size for multi). None found gives onHanlderFailure.
 * Edit returns the given file unchanged.
 */
public class GalleryFinal {

    private static CoreConfig sCoreConfig;

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }

    public static void init(CoreConfig coreConfig) {
        sCoreConfig = coreConfig;
    }

    public static void openGallerySingle(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        answer(requestCode, pictures(1), callback);
    }

    public static void openGalleryMuti(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        answer(requestCode, pictures(config.getMaxSize()), callback);
    }

    public static void openCamera(int requestCode, FunctionConfig config, OnHanlderResultCallback callback) {
        answer(requestCode, pictures(1), callback);
    }

    /**
     * The path is kept only if it names an existing file; otherwise the failure callback runs.
     */
    public static void openEdit(int requestCode, FunctionConfig config, String photoPath, OnHanlderResultCallback callback) {
        List<File> files = new ArrayList<>();
        if (photoPath != null && new File(photoPath).isFile()) {
            files.add(new File(photoPath));
        }
        answer(requestCode, files, callback);
    }

    private static List<File> pictures(int max) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        List<File> files = new ArrayList<>();
        if (all == null) {
            return files;
        }
        Arrays.sort(all);
        for (File file : all) {
            String name = file.getName().toLowerCase();
            if (files.size() < max && file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg")
                    || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".webp") || name.endsWith(".bmp"))) {
                files.add(file);
            }
        }
        return files;
    }

    private static void answer(final int requestCode, final List<File> files, final OnHanlderResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (files.isEmpty()) {
                    callback.onHanlderFailure(requestCode, "No photo found");
                    return;
                }
                List<PhotoInfo> result = new ArrayList<>();
                for (File file : files) {
                    PhotoInfo info = new PhotoInfo();
                    info.setPhotoPath(file.getAbsolutePath());
                    result.add(info);
                }
                callback.onHanlderSuccess(requestCode, result);
            }
        });
    }
}
