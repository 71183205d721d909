/*
 * Extends the three-field quote with a rating, read from legacy Pascal-style string arrays through
 * PasArray. The three ImportGbuLegacy overloads differ only in what they read from (stream,
 * random-access file or string) and all pass the resulting array to Assign. Assign never produces
 * gbuAll, which GbuArchiveReader uses as a filter meaning every status; ratings it cannot match
 * stay gbuUnknown.
 */
package com.belrador.quotes;

import com.belrador.pascal.PasArray;

import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;

/**
 * Simple quote engine to store GBU triplets
 * (Source,Author,Quote,Rating)
 *
 */

public class QuoteGBU extends Quote3 implements Serializable {
    
    public static enum GbuStatus {
        gbuBest, gbuGood, gbuBad, gbuUgly, gbuAll, gbuUnknown;
    }
    
    public GbuStatus status = GbuStatus.gbuUnknown;
    
    public QuoteGBU() {}
    
    /** The quote's XML, in the layout of Quote3Bean01.toXml; the rating is not part of it.
     */
    public String toXml() {
        return getBean().toXml();
    }
    
    public static QuoteGBU ImportGbuLegacy(FileInputStream reader) {
        String[] array = PasArray.Read(reader);
        return Assign(array);
    }
    
    public static QuoteGBU ImportGbuLegacy(RandomAccessFile reader) {
        String[] array = PasArray.Read(reader);
        return Assign(array);      
    }
    
    public static QuoteGBU ImportGbuLegacy(String str) {
        String[] array = PasArray.Read(str);
        return Assign(array);
    }

    private static QuoteGBU Assign(String[] array) {
        QuoteGBU quote = new QuoteGBU();
        // The text fields come from indexes 1, 3 and 5 and the rating from 7; a shorter array
        // keeps the defaults, e.g. seven elements give the text but leave the rating unknown.
        if (array.length >= 6) {
            quote.sSource = array[1];
            quote.sAuthor = array[3];
            quote.sQuote = array[5];
        }
      
        if (array.length >= 8) {
            // These are substring tests made in the order GOOD, BEST, BAD, UGLY, so a value
            // containing several of the words takes the first one matched.
            if (array[7].contains("GOOD")) {
                quote.status = GbuStatus.gbuGood;
                return quote;
            }
            if (array[7].contains("BEST")) {
                quote.status = GbuStatus.gbuBest;
                return quote;
            }
            if (array[7].contains("BAD")) {
                quote.status = GbuStatus.gbuBad;
                return quote;
            }
            if (array[7].contains("UGLY")) {
                quote.status = GbuStatus.gbuUgly;
                return quote;
            }
        }
        return quote;
    }
}
