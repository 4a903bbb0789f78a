package com.melvabex.quanemex.utils.fileutils;

import java.io.File;
import java.io.FileFilter;
import java.io.Serializable;

/**
 * A filter that accepts only files that are not hidden.
 */
public class HiddenFilter implements FileFilter, Serializable {

    /**
     * Checks if the file is hidden.
     *
     * @param file the file to check for hidden flag.
     * @return true if not hidden.
     */
    @Override
    public boolean accept(final File file) {
        // File.isHidden decides this; on Android it means the name starts with a dot.
        return !file.isHidden();
    }

}
