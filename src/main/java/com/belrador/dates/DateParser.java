/*
 * Formats dates as yyyy-MM-dd and parses text by trying a list of layouts in turn, returning null
 * instead of throwing when none fits. Parse and ParseRFC822 both hand their work to
 * ParseUsingMask, so they share its rules.
 */
package com.belrador.dates;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Writes and reads dates in the layouts that this package uses.
 */
public class DateParser
{
    public static final String RFC822_MASK="EEE, dd MMM yyyy HH:mm:ss Z";
    public static final String DATE_MASK="yyyy-MM-dd";
    /** Common date and date-time layouts, tried in this order.
     */
    public static final String[] NOJ_MASKS=
    {
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        DATE_MASK,
        "yyyy/MM/dd HH:mm:ss",
        "yyyy/MM/dd",
        "MM/dd/yyyy HH:mm:ss",
        "MM/dd/yyyy",
        "dd MMM yyyy"
    };
    /** @returns the date as yyyy-MM-dd.
     */
    public static String Format(java.util.Date date)
    {
        return DateX.Format(date,DATE_MASK);
    }
    /** @returns the date of the first of the NOJ_MASKS that reads the string, else null.
     */
    public static java.util.Date Parse(String str)
    {
        return ParseUsingMask(NOJ_MASKS,str);
    }
    /** @returns the date of an RFC 822 string, else null.
     */
    public static java.util.Date ParseRFC822(String str)
    {
        return ParseUsingMask(new String[]{RFC822_MASK},str);
    }
    /** @returns the date of the first mask that reads the whole (trimmed) string, else null.
     */
    public static java.util.Date ParseUsingMask(String[] aMasks,String str)
    {
        if(str==null)
        {
            return null;
        }
        String sText=str.trim();
        for(int ss=0;ss<aMasks.length;ss++)
        {
            // A new formatter is made for each mask and call, because SimpleDateFormat keeps
            // mutable state; Locale.US lets month and day names such as Jan or Mon parse whatever
            // the default locale is.
            SimpleDateFormat sdf=new SimpleDateFormat(aMasks[ss],Locale.US);
            // Strict parsing rejects out-of-range fields, such as a month of 13, instead of
            // rolling them over.
            sdf.setLenient(false);
            ParsePosition pos=new ParsePosition(0);
            java.util.Date date=sdf.parse(sText,pos);
            // parse with a ParsePosition returns null rather than throwing, and it may stop early.
            // Requiring the index to reach the end rejects trailing text, so yyyy-MM-dd cannot
            // half-read a date-time string.
            if((date!=null) && (pos.getIndex()==sText.length()))
            {
                return date;
            }
        }
        return null;
    }
}
