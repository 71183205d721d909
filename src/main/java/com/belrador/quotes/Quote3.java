/*
 * Holds a quote as three strings (source, author, quote text) and converts it to and from one
 * '|'-delimited line, and to and from Quote3Bean01. Source and author start as "unknown" and the
 * text empty, so a fresh instance reports isNull. isValid rejects any field holding the delimiter,
 * because toString would then build a line that fromString could not split back into the same
 * three fields.
 */
package com.belrador.quotes;

import com.belrador.Text;

/**
 * Simple quote engine to store triplets
 * (Source,Author,Quote)
 *
 */
public class Quote3 {

    public final static char RESERVED_DELIMITER = '|';
    public final static String UNKNOWN = "unknown";
    public String sSource = UNKNOWN;
    public String sAuthor = UNKNOWN;
    public String sQuote = "";

    public Quote3() {
    }

    public Quote3(Quote3Bean01 ref) {
        sAuthor = ref.getAuthor();
        sQuote = ref.getQuote();
        sSource = ref.getSource();
    }

    public Quote3Bean01 getBean() {
        return new Quote3Bean01(this);
    }

    public boolean isNull() {
        if(sQuote == null || Text.IsEmpty(sQuote))
            return true;
        return false;
    }
    
    public boolean isValid() {
        if(isNull())
            return false;
        if(sSource.indexOf(RESERVED_DELIMITER) != -1)
            return false;
        if(sAuthor.indexOf(RESERVED_DELIMITER) != -1)
            return false;
        if(sQuote.indexOf(RESERVED_DELIMITER) != -1)
            return false;
        return true;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(sSource);
        sb.append(RESERVED_DELIMITER);
        sb.append(sAuthor);
        sb.append(RESERVED_DELIMITER);
        sb.append(sQuote);
        return sb.toString();
    }
    /** Convert from a reserved-delimited string.
     * 
     * @param str
     * @return true iff the string held exactly three fields.
     */
    public boolean fromString(String str) {
        // Fields are assigned only when the split gives exactly three parts; otherwise false is
        // returned and the object keeps its previous values.
        String aResult[] = Text.Split(str, RESERVED_DELIMITER);
        if(aResult.length != 3)
            return false;
        sSource = aResult[0];
        sAuthor = aResult[1];
        sQuote = aResult[2];
        return true;
    }
}
