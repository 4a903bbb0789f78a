/*
 * Holds a package name alongside its PackageInfo; both final fields are set once by the
 * constructor.
 */
package quanemex.pkg;

import android.content.pm.PackageInfo;

public class PackageEntry {
    public final String packageName;
    public final PackageInfo packageInfo;

    public PackageEntry(String packageName, PackageInfo packageInfo) {
        this.packageName = packageName;
        this.packageInfo = packageInfo;
    }

}
