/*
 * Sets up the app's working folders. It prefers a folder under external storage when that storage
 * is mounted and otherwise uses the app's internal files directory. The log folder path is
 * reported with the same choice. checkAppDirectory creates the folders, while getLogFilePath only
 * returns the path and creates nothing.
 */
package com.belrilin.health.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtil {



    public static final int DIR_OK = 0x1003;
    public static final int DIR_ERROR = 0x1004;

    /**
     * Read once when the class loads, so later changes in storage state do not alter it.
     */
    private static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();

    /**
     * 校验App文件夹，不存在就新建一个（msg,story，data,tmp,logs）
     */
    public static int checkAppDirectory(Context context){
        boolean is_ok = false;
        //1.1 sdcard
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            is_ok = buildDir(APP_PATH + File.separator + "移路同行/");
            LogUtils.d(APP_PATH + File.separator + "移路同行/");
        }else{
            //1.2 内部存储
            is_ok = buildDir(context.getFilesDir().getAbsolutePath() + "/");
        }
        // The result reflects only the logs folder: DIR_OK when it already existed or was just
        // created, DIR_ERROR otherwise, whatever happened to the other folders.
        return is_ok ? DIR_OK : DIR_ERROR;
    }

    /**
     * Uses mkdir, not mkdirs, so each folder is made only if its parent exists; if the root cannot
     * be made, none of the subfolders can be made either.
     */
    private static boolean buildDir(String path){
        File dir = new File(path);
        if(!dir.exists()) {
            dir.mkdir();
        }

        File dirThumb = new File(path + "msg/");
        if(!dirThumb.exists())
            dirThumb.mkdir();

        File dirStory = new File(path + "story/");
        if(!dirStory.exists())
            dirStory.mkdir();

        File dirData = new File(path + "data/");
        if(!dirData.exists())
            dirData.mkdir();

        File dirTemp = new File(path + "tmp/");
        if(!dirTemp.exists())
            dirTemp.mkdir();

        File dirLog = new File(path + "logs/");
        boolean ret = true;
        if( !dirLog.exists())
            ret = dirLog.mkdir();

        return ret;
    }

    public static String getLogFilePath(Context context){
        String targetDir = "";
        if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
            targetDir = APP_PATH + File.separator + "移路同行/logs/";
        }else{
            targetDir = context.getFilesDir().getAbsolutePath() + "/logs/";
        }
        return targetDir;

    }
}
