package com.melvabex.quanemex.utils.fileutils;

import com.melvabex.quanemex.R;

import java.io.File;
import java.util.Locale;

/**
 * File kinds of the file browser: the icon of each kind, image detection by suffix, and the item
 * count shown for folders.
 */
public class FileTypeUtils {

    public enum FileType {
        DIRECTORY(R.drawable.img_unknown_file_icon),
        IMAGE(R.drawable.img_unknown_file_icon),
        DOCUMENT(R.drawable.img_unknown_file_icon);

        private final int icon;

        FileType(int icon) {
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }
    }

    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp"};

    public static FileType getFileType(File file) {
        if (file.isDirectory()) {
            return FileType.DIRECTORY;
        }
        return isImg(file) ? FileType.IMAGE : FileType.DOCUMENT;
    }

    public static boolean isImg(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Number of entries in a folder; 0 for a file or an unreadable folder.
     */
    public static String getFileListSize(File file) {
        String[] list = file.isDirectory() ? file.list() : null;
        return String.valueOf(list == null ? 0 : list.length);
    }
}
