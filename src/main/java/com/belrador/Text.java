/*
 * Small string helpers for splitting on one character and for testing for blank text.
 */
package com.belrador;

import java.util.regex.Pattern;

/** String helpers.
 */
public class Text
{
    /** Splits on the character taken literally, keeping empty fields: "a||b" gives three.
     */
    public static String[] Split(String str,char chSep)
    {
        // Pattern.quote makes regex characters such as '|' or '.' literal, and the limit -1 keeps
        // trailing empty fields: "a|" gives {"a",""}.
        return str.split(Pattern.quote(String.valueOf(chSep)),-1);
    }
    /** @returns true for an empty or blank string.
     */
    public static boolean IsEmpty(String str)
    {
        return str.trim().isEmpty();
    }
}
