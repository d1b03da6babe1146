/*
 * Returning 0 adds no optional flags to the archive lookup.
 */
package unnamed;

/**
 * Flags for reading a downloaded APK's package info: none, only the package name is read.
 */
public final class PackageParseConfig {
    public static int getArchiveInfoFlags() {
        return 0;
    }
}
