/*
 * Sorts file paths into type codes, icon URLs and photo, music or video groups by their suffix,
 * reads a file's name and byte size, turns a byte count into display text, empties a directory
 * tree of files and asks Android's media scanner to index a file. Apart from the static deleteDir,
 * the helpers are instance methods reached through one lazily created shared instance. They keep
 * no state between calls, so callers may use them in any order.
 */
package com.melvabex.quanemex.utils.fileutils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;

import java.io.File;
import java.io.FileInputStream;
import java.text.DecimalFormat;

public class FileTools {
    private static FileTools instance;
    /**
     * Codes that getFileType returns for each suffix it recognises. UNKNOW (0) is returned for a
     * suffix that is present but not listed, and -1 is what getFileType returns for a null or
     * empty path.
     */
    public static int FILE_TYPE_HTML = 0x0a;
    public static int FILE_TYPE_TXT = 0x0a;
    public static int FILE_TYPE_PDF = 0x09;
    public static int FILE_TYPE_PPT = 0x08;
    public static int FILE_TYPE_DOC = 0x07;
    public static int FILE_TYPE_RAW = 0x06;
    public static int FILE_TYPE_RAR = 0x05;
    public static int FILE_TYPE_ZIP = 0x04;
    public static int FILE_TYPE_WAV = 0x03;
    public static int FILE_TYPE_XLS = 0x02;
    public static int FILE_TYPE_MP3 = 0x01;
    public static int FILE_TYPE_UNKNOW = 0x00;
    public static int FILE_TYPE_NON_EXIST = -1;

    private String[] fileStr = {
            ".txt", ".doc", ".pdf", ".ppt", ".mp3", ".wav", ".html", ".rar", ".zip", ".xls", ".wav",
    };
    private static Logger logger = Logger.getLogger(FileTools.class);

    /**
     * A path that does not name an existing directory makes this return without doing anything.
     */
    public static void deleteDir(String filePath) {
        deleteDirWihtFile(new File(filePath));
    }

    // Deletes the files inside the directory tree; the directories themselves are kept.
    private static void deleteDirWihtFile(File dir) {
        if (dir == null || !dir.exists() || !dir.isDirectory())
            return;
        // Each subdirectory is handled by a recursive call, so files at every depth are reached.
        // For example, a/b/c.txt is removed while walking a and then a/b.
        for (File file : dir.listFiles()) {
            if (file.isFile())
                file.delete();
            else if (file.isDirectory())
                deleteDirWihtFile(file);
        }
    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static FileTools getInstance() {
        if (instance == null) {
            synchronized (ToolUtils.class) {
                instance = new FileTools();
            }
        }
        return instance;
    }

    /**
     * The checks run top to bottom and the first matching suffix wins, so ".docx" gets the DOC
     * icon. The match is case-sensitive, so "A.PDF" or any unlisted suffix gets the unknown icon,
     * and a null or empty path gives "".
     */
    public String getFileLogoUrl(String filePath) {
        if(TextUtils.isEmpty(filePath)){
            return "";
        }
        if(filePath.endsWith(".txt")){
            return "https://files.example/file/TXT.png";
        }else if(filePath.endsWith(".doc") || filePath.endsWith(".docx")){
            return "https://files.example/file/DOC.png";
        } else if(filePath.endsWith(".ppt")){
            return "https://files.example/file/PPT.png";
        }else if(filePath.endsWith(".pdf")){
            return "https://files.example/file/PDF.png";
        }else if(filePath.endsWith(".xls")){
            return "https://files.example/file/XLS.png";
        }else if(filePath.endsWith(".mp3")){
            return "https://files.example/file/MP3.png";
        }else if(filePath.endsWith(".wav")){
            return "https://files.example/file/WAV.png";
        }else if(filePath.endsWith(".html")){
            return "https://files.example/file/HTML.png";
        }else if(filePath.endsWith(".rar")){
            return "https://files.example/file/RAR.png";
        }else if(filePath.endsWith(".zip")){
            return "https://files.example/file/ZIP.png";
        }else if(filePath.endsWith(".raw")){
            return "https://files.example/file/RAW.png";
        }else {
            return "https://files.example/file/UNKOWN.png";
        }
    }

    /**
     * Returns null for a null or empty path or when FileUtil.isFileExist reports no file.
     * Otherwise it returns the last path segment, e.g. "/sdcard/docs/report.pdf" gives
     * "report.pdf".
     */
    public String getFileName(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }

        if (!FileUtil.isFileExist(filePath)) {
            return null;
        }


        return new File(filePath).getName();
    }

    /**
     * Gives the length in bytes, or 0 for an empty path, a missing file or any exception.
     */
    public long getFileSize(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }



        long fileS = 0;
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                // Opening the stream throws when the file cannot be opened for reading, so such a
                // file reports 0 and the exception text is logged.
                fis = new FileInputStream(file);
                fileS = file.length();
                fis.close();

            } catch (Exception e) {
                logger.d("Exception : %s", e.toString());
                return 0;
            }
        } else {
            return 0;
        }

        return fileS;
    }

    /**
     * Sizes above 1 MiB print with two decimals and "M", and anything else prints as whole,
     * truncated kilobytes. For example, 1,572,864 bytes gives "1.50M", exactly 1,048,576 is not
     * above 1 and gives "1024Kb", 500 gives "0Kb", and zero or a negative size gives "".
     */
    public String getFileSizeStr(long fileS) {
        if (fileS <= 0) {
            return "";
        }

        String fileSizeString;
        // DecimalFormat built from a pattern uses the default locale, so the decimal separator
        // follows the device setting.
        DecimalFormat df = new DecimalFormat("#.00");
        int fileSizeKb = (int) (fileS / 1024);
        double fileSizeM = (double) fileS / 1024 / 1024;

        if (fileSizeM > 1) {
            fileSizeString = df.format(fileSizeM) + "M";
        } else {
            fileSizeString = fileSizeKb + "Kb";
        }

        return fileSizeString;
    }

    /**
     * Only the text from the last dot onward is compared, case-sensitively. So "archive.tar.gz"
     * yields ".gz" and UNKNOW, "/data/my.dir/file" yields ".dir/file" and UNKNOW, a path with no
     * dot returns UNKNOW early, and a null or empty path gives -1.
     */
    public int getFileType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return -1;
        }

        int type = FILE_TYPE_UNKNOW;
        int dotIndex = filePath.lastIndexOf(".");
        if (dotIndex < 0) {
            return type;
        }
        String end = filePath.substring(dotIndex, filePath.length());
        switch (end) {
            case ".txt":
                type = FILE_TYPE_TXT;
                break;
            case ".doc":
            case ".docx":
                type = FILE_TYPE_DOC;
                break;
            case ".ppt":
                type = FILE_TYPE_PPT;
                break;
            case ".pdf":
                type = FILE_TYPE_PDF;
                break;
            case ".xls":
                type = FILE_TYPE_XLS;
                break;
            case ".mp3":
                type = FILE_TYPE_MP3;
                break;
            case ".wav":
                type = FILE_TYPE_WAV;
                break;
            case ".html":
                type = FILE_TYPE_HTML;
                break;
            case ".rar":
                type = FILE_TYPE_RAR;
                break;
            case ".zip":
                type = FILE_TYPE_ZIP;
                break;
            case ".raw":
                type = FILE_TYPE_RAW;
                break;
            default:
                break;
        }

        return type;
    }

    /**
     * True only for a path ending in lower-case ".mp3".
     */
    public boolean isMusicFile(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.endsWith(".mp3")) {
            return true;
        }
       return false;
    }

    /**
     * Case-sensitive suffix test for png, jpg and jpeg, so "IMG.JPG" returns false.
     */
    public boolean isPhotoFile(String path){
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.endsWith(".png")) {
            return true;
        } else if (path.endsWith(".jpg")) {
            return true;
        } else if (path.endsWith(".jpeg")) {
            return true;
        } else if (path.endsWith(".jpeg")) {
            return true;
        }
        return false;
    }

    /**
     * True when the path ends in one of the listed lower-case suffixes and false for anything
     * else, including null or empty.
     */
    public boolean isVideoFile(String path){
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        if (path.endsWith(".mp4")) {
            return true;
        } else if (path.endsWith(".flv")) {
            return true;
        } else if (path.endsWith(".aac")) {
            return true;
        } else if (path.endsWith(".mpeg")) {
            return true;
        } else if (path.endsWith(".mov")) {
            return true;
        } else if (path.endsWith(".flac")) {
            return true;
        } else if (path.endsWith(".hls")) {
            return true;
        }
        return false;
    }

    /**
     * The context must be non-null. An empty path returns without broadcasting, and the file is
     * not checked for existence before the broadcast is sent.
     */
    public void upDataToLocal(Context context, String filePath){
        if(TextUtils.isEmpty(filePath)){
            return;
        }
        // Ask the media scanner to index the file via a file:// URI.
        Uri fromFile = Uri.fromFile(new File(filePath));
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                fromFile));
    }
}
