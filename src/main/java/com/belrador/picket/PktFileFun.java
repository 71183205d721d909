/*
 * Stores records in one UTF-8 text file, each marked by a picket string, and reads them back by
 * position. Every read loads the whole file, then FindPicket walks from one picket to the next
 * until it reaches the requested record. TallyPickets and ReadPayload share that walk, and a
 * missing or unreadable file reads as empty text. A payload that contains the picket text reads
 * back as two records.
 */
package com.belrador.picket;

import com.belrador.indexer.IndexPhysical;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The picket file's text: each record is its picket followed by its payload, which runs to the
 * next picket or the end of the file.
 */
public class PktFileFun
{
    /** Adds a record at the end of the file, creating the file.
     */
    public static boolean AppendPicket(File file,String sPicket,String sPayload)
    {
        // Append mode creates the file when it is missing and writes after any text already there;
        // try-with-resources flushes and closes it, and any IOException gives false.
        try(Writer writer=new OutputStreamWriter(new FileOutputStream(file,true),StandardCharsets.UTF_8))
        {
            writer.write(sPicket);
            writer.write(sPayload);
            return true;
        }
        catch(IOException ex)
        {
            return false;
        }
    }
    /** @returns how many records the file holds, 0 for a missing file.
     */
    public static long TallyPickets(File file,String sPicket)
    {
        String sText=ReadText(file);
        long lCount=0;
        int iPos=FindPicket(sText,sPicket,0);
        while(iPos!=-1)
        {
            lCount++;
            // Searching again from past the whole picket counts occurrences that do not overlap.
            iPos=sText.indexOf(sPicket,iPos+sPicket.length());
        }
        return lCount;
    }
    /** @returns the payload of the record at that position, or null past the last record or for
     * a missing file.
     */
    public static String ReadPayload(File file,String sPicket,IndexPhysical idx)
    {
        String sText=ReadText(file);
        int iStart=FindPicket(sText,sPicket,idx.lPos);
        if(iStart==-1)
        {
            return null;
        }
        iStart+=sPicket.length();
        // The payload ends at the next picket: in "~PKT~a~PKT~b", record 1 starts at 6 and its
        // payload at 11, and with no later picket it runs to the end, giving "b".
        int iEnd=sText.indexOf(sPicket,iStart);
        if(iEnd==-1)
        {
            iEnd=sText.length();
        }
        return sText.substring(iStart,iEnd);
    }
    /** @returns where the picket of record lIndex starts, or -1 (always, for an empty picket).
     */
    private static int FindPicket(String sText,String sPicket,long lIndex)
    {
        // An empty picket is refused because indexOf("") matches at every position, and the
        // counting loop in TallyPickets would never end.
        if((lIndex < 0) || sPicket.isEmpty())
        {
            return -1;
        }
        int iPos=sText.indexOf(sPicket);
        for(long ll=0;(ll < lIndex) && (iPos!=-1);ll++)
        {
            // Each step skips past the current picket; the loop ends early with -1 when the file
            // holds fewer records.
            iPos=sText.indexOf(sPicket,iPos+sPicket.length());
        }
        return iPos;
    }
    /** @returns the file's text, or "" when it cannot be read.
     */
    private static String ReadText(File file)
    {
        try
        {
            return new String(Files.readAllBytes(file.toPath()),StandardCharsets.UTF_8);
        }
        catch(IOException ex)
        {
            return "";
        }
    }
}
