/*
 * Formats the time stamp that begins each status-log line; StatusLogEntry parses it back with the
 * same LOG_FORMAT.
 */
package com.belrador.logger;

import com.belrador.dates.DateInfo;

import java.text.SimpleDateFormat;

/** The status log's line format: each line starts with a time stamp.
 */
public class StatusLog
{
    /** The time stamp at the start of a log line, to the second.
     */
    public static final String LOG_FORMAT="yyyy/MM/dd HH:mm:ss";
    public static String LogTime(DateInfo info)
    {
        // Uses the default locale and time zone.
        return new SimpleDateFormat(LOG_FORMAT).format(info.mkDate());
    }
}
