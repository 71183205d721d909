/*
 * Makes path separators match the running platform.
 */
package com.belrador.archive;

import java.io.File;

/** File-name helpers.
 */
public class Files
{
    /** @returns the same path with '/' and '\' turned into this platform's separator.
     */
    public static File Platform(File file)
    {
        // Both separators are replaced, so mixed paths work: "a/b\c" becomes a\b\c on Windows and
        // a/b/c elsewhere.
        return new File(file.getPath().replace('/',File.separatorChar).replace('\\',File.separatorChar));
    }
}
