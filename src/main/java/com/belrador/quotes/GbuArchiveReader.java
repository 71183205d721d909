package com.belrador.quotes;

import com.belrador.archive.ArchiveFiles;
import com.belrador.archive.Files;
import com.belrador.pascal.PascalString;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Reader for the archive of rated (GBU) quotes.
 *
 */
public class GbuArchiveReader {
    /** Data extractor.
     * @return An array of rated quotes, or a zero-length array.
     *
     */
    public static QuoteGBU[] Load() {
        // A limit of -1 never equals the loop index, so every record is read.
        return Load(-1, QuoteGBU.GbuStatus.gbuAll);
    }
    
    /** Data extractor.
     * @param status - The only status that will be returned in the results.
     * @return An array of those rated quotes, or a zero-length array.
     *
     */    
    public static QuoteGBU[] Load(QuoteGBU.GbuStatus status) {
        return Load(-1, status);
    }

    /** Data extractor.
     * @param iMax - the maximum number of rated quotes to return.
     * @param stat - The only status that will be returned in the results.
     * @return An array of those rated quotes, or a zero-length array.
     *
     */
    public static QuoteGBU[] Load(int iMax, QuoteGBU.GbuStatus stat) {
        FileInputStream reader = null;
        File file = Files.Platform(ArchiveFiles.GetReader(ArchiveFiles.SupportedReaders.at_NtrGbuQuotes));
        try {
            reader = new FileInputStream(file);
            // The file starts with a count prefix; a prefix of -1 gives an empty array.
            int iLen = PascalString.ReadLengthPrefix(reader);
            if(iLen == -1)
                return new QuoteGBU[]{};
            ArrayList<QuoteGBU> list = new ArrayList<>();
            for(int ss = 0; ss < iLen; ss++) {
                // The limit counts records read, not records kept. With iMax 2 and a status
                // filter, fewer than two may be returned.
                QuoteGBU gbu = QuoteGBU.ImportGbuLegacy(reader);
                if(ss == iMax)
                    break;
                // gbuAll is a filter value meaning every status matches.
                if(stat == QuoteGBU.GbuStatus.gbuAll) {
                    list.add(gbu);
                } else if(gbu.status == stat) {
                    list.add(gbu);
                }
            }
            QuoteGBU[] result = new QuoteGBU[list.size()];
            list.toArray(result);
            return result;
        } catch (Exception ex) {
            
        } finally {
            // Close errors are ignored so they cannot replace the result or the empty array.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                }
                reader = null;
            }
        }
        // Reached only after an exception; a failed read returns an empty array, never a partial
        // list.
        return new QuoteGBU[]{};
    }

    /** Data extractor.
     * @return number of rated quotes that exist.
     *
     */    
    public static int Tally() {
        return Tally(QuoteGBU.GbuStatus.gbuAll);
    }

    /** Data extractor.
     * @param stat - The only status that will be counted.
     * @return number of rated quotes that exist, or -1 on error.
     *
     */
    public static int Tally(QuoteGBU.GbuStatus stat) {
        int iTally = 0;
        FileInputStream reader = null;
        File file = Files.Platform(ArchiveFiles.GetReader(ArchiveFiles.SupportedReaders.at_NtrGbuQuotes));
        try {
            reader = new FileInputStream(file);
            int iLen = PascalString.ReadLengthPrefix(reader);
            if(iLen == -1)
                return -1;
            // Every record is read in turn, even when not counted, to move the stream past it.
            for(int ss = 0; ss < iLen; ss++) {
                QuoteGBU gbu = QuoteGBU.ImportGbuLegacy(reader);
                if(stat == QuoteGBU.GbuStatus.gbuAll) {
                    iTally++;
                } else if(gbu.status == stat) {
                    iTally++;
                }
            }
            return iTally;
        } catch (Exception ex) {
            // Any exception reports -1 rather than a partial count.
            return -1;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ex) {
                }
                reader = null;
            }
        }
    }    
}
