package com.ixlelin.miaoba.widget.chat;

import android.os.Environment;

import java.io.File;

/**
 * Files on the external storage: SDCardRoot is its root path ending in a separator; a folder
 * name given here ends in a separator too.
 */
public class FileUtils {
    public static String SDCardRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;

    public boolean isFileExist(String dir, String fileName) {
        return new File(SDCardRoot + dir + fileName).exists();
    }
}
