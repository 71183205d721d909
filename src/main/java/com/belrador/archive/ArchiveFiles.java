/*
 * Finds the archive's data files by kind, in a folder chosen at run time.
 */
package com.belrador.archive;

import java.io.File;

/** The archive's files. The archive folder is the system property belrador.archive, by default
 * the folder belrador/archive under the user's home.
 */
public class ArchiveFiles
{
    public static final String FOLDER_PROPERTY="belrador.archive";
    public static enum SupportedReaders
    {
        /**
         * Each constant carries the file name it stands for inside the archive folder.
         */
        at_NtrGbuQuotes("NtrGbuQuotes.pas");
        private final String sFileName;
        SupportedReaders(String sFileName)
        {
            this.sFileName=sFileName;
        }
    }
    /** @returns the archive file of that kind in the archive folder.
     */
    public static File GetReader(SupportedReaders reader)
    {
        // The property is read on every call, so setting it later still takes effect; the
        // home-folder default applies only while it is unset.
        String sFolder=System.getProperty(FOLDER_PROPERTY,
            new File(System.getProperty("user.home"),"belrador/archive").getPath());
        return new File(sFolder,reader.sFileName);
    }
}
