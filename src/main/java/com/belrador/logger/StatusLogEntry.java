/*
 * Parses the LOG_FORMAT stamp at the start of a log line and returns it as a DateInfo or a
 * DateStamp. Both public methods share ParseStamp, and each turns a missing stamp into an empty
 * value rather than null.
 */
package com.belrador.logger;

import com.belrador.dates.DateInfo;
import com.belrador.dates.DateStamp;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;

/** Reads the time stamp back from the start of a status-log line.
 */
public class StatusLogEntry
{
    /** @returns the stamp's date, or an empty DateInfo when the line starts with none.
     */
    public static DateInfo ParseDateInfo(String sLine)
    {
        java.util.Date date=ParseStamp(sLine);
        if(date==null)
        {
            return new DateInfo();
        }
        return DateInfo.GetInfo(date);
    }
    /** @returns the stamp's moment, or the empty (epoch 0) stamp when the line starts with none.
     */
    public static DateStamp ParseDateStamp(String sLine)
    {
        java.util.Date date=ParseStamp(sLine);
        if(date==null)
        {
            return new DateStamp(0);
        }
        return new DateStamp(date);
    }
    private static java.util.Date ParseStamp(String sLine)
    {
        if(sLine==null)
        {
            return null;
        }
        SimpleDateFormat sdf=new SimpleDateFormat(StatusLog.LOG_FORMAT);
        sdf.setLenient(false);
        // Leading spaces are trimmed. Parsing with a ParsePosition reads only as far as the stamp
        // goes and ignores the message after it, and it returns null when the line does not begin
        // with a stamp; strict mode rejects out-of-range fields.
        return sdf.parse(sLine.trim(),new ParsePosition(0));
    }
}
