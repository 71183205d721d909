/*
 * Sizes and reads the decimal length prefix that PasArray places before the count and before each
 * element.
 */
package com.belrador.pascal;

import java.io.IOException;
import java.io.InputStream;

/** The Pascal-string length prefix: the text's length in UTF-8 bytes, in decimal digits, then a
 * ':'. A Pascal string is that prefix followed by its text.
 */
public class PascalString
{
    public static final char PREFIX_END=':';
    /** @returns the size of the prefix for a given length.
     */
    public static int CalcPrefixSize(int iLength)
    {
        // The digits plus one for the ':': length 42 gives 3, and 1000 gives 5.
        return String.valueOf(iLength).length()+1;
    }
    /** Reads one prefix, and nothing after it.
     * @returns its number, or -1 at the end of the stream or on text that is no prefix.
     */
    public static int ReadLengthPrefix(InputStream reader) throws IOException
    {
        StringBuilder sb=new StringBuilder();
        // Bytes are read one at a time, so nothing after the ':' is consumed.
        int iByte=reader.read();
        while(iByte!=PREFIX_END)
        {
            // Nine digits at the most, so that the number fits in an int.
            if((iByte < '0') || (iByte > '9') || (sb.length()==9))
            {
                // At the end of the stream read returns -1, which is below '0', so that case also
                // ends up here.
                return -1;
            }
            sb.append((char)iByte);
            iByte=reader.read();
        }
        if(sb.length()==0)
        {
            // A bare ':' has no digits.
            return -1;
        }
        return Integer.parseInt(sb.toString());
    }
}
