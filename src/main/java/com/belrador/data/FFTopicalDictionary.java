package com.belrador.data;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/** A simple JFileChooser FileFilter (selector) that returns all files 
 * that contain the suffix (file-type) indicated by FILE_TYPE.
 */
public class FFTopicalDictionary extends FileFilter
{
    public static final String FILE_TYPE=".clog";
    public String getDescription()
    {
        return "Captian's Log File";
    }
    /**
     * The suffix test ignores case, so "log.CLOG" passes. A directory passes only when its own
     * name ends in .clog.
     */
    public boolean accept(File f)
    {
        if(f.getName().toLowerCase().endsWith(FILE_TYPE))
        { return true; }
        return false;
    }
}
