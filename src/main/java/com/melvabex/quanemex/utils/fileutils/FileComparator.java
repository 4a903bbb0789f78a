package com.melvabex.quanemex.utils.fileutils;

import java.io.File;
import java.util.Comparator;

/**
 * Comparator of files.
 */
public class FileComparator implements Comparator<File> {

    /**
     * Compare two file object instances.
     *
     * @param file1 the first file object
     * @param file2 the second file object
     * @return the comparison result
     */
    @Override
    public int compare(final File file1, final File file2) {

        // Directories sort before files, and two of the same kind sort by name ignoring case, so
        // "b" comes before "C".
        if (file1 == file2) {
            return 0;
        } else if (file1.isDirectory() && file2.isFile()) {
            return -1;
        } else if (file1.isFile() && file2.isDirectory()) {
            return 1;
        } else {
            return file1.getName().compareToIgnoreCase(file2.getName());

        }
    }

}
