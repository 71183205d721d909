/*
 * Builds database file names that end in the .dbe type.
 */
package com.belrador.dbEasy;

import java.io.File;

/** Database file names.
 */
public class EasyOps
{
    public static final String FILE_TYPE=".dbe";
    public static final String DEFAULT_NAME="default";
    public static File GetDefaultFileName()
    {
        // The name is relative, so it resolves against the working directory.
        return new File(DEFAULT_NAME+FILE_TYPE);
    }
    /** @returns the database file for the name, FILE_TYPE added when it is missing.
     */
    public static File GetProperFileName(String sName)
    {
        // The test is case-sensitive: "notes" becomes notes.dbe, but "notes.DBE" becomes
        // notes.DBE.dbe.
        if(!sName.endsWith(FILE_TYPE))
        {
            sName+=FILE_TYPE;
        }
        return new File(sName);
    }
    public static File GetProperFileName(File file)
    {
        // getPath keeps any folder part of the name.
        return GetProperFileName(file.getPath());
    }
}
