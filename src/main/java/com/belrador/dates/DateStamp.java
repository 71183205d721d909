package com.belrador.dates;

import com.belrador.logger.StatusLog;
import com.belrador.logger.StatusLogEntry;

/** Wrapper class for applying conversion tools and formatters
 * to a java.util.Date instance.
 * @see DateInfo
 */
public class DateStamp extends java.util.Date
{
    public DateStamp()
    {
        // Starts at the current moment.
        super.setTime(DateX.GetToday().getTime());
    }
    public DateStamp(long ltime)
    {
        super.setTime(ltime);
    }
    public DateStamp(DateInfo info)
    {
        assign(info);
    }
    /** Create a shadow instance ...
     */
    public DateStamp(java.util.Date date)
    {
        super.setTime(date.getTime());
    }
    /** Using todays date, build the indicated HH:MM or HH:MM:SS instance.
     */
    static public DateStamp ParseToday(String sHHMM_SS)
    {
        // Accepts "HH:MM" or "HH:MM:SS", with ':' or '.' as the separator. Anything else,
        // including non-numeric parts, returns the epoch-0 stamp, for which isNull is true. A null
        // string throws.
        String str=sHHMM_SS.trim();
        DateStamp result=new DateStamp(0);
        String[] array=str.split(":");
        if((array.length != 3) && (array.length != 2))
        {
            // The dot is escaped because split takes a regex.
            array=str.split("\\.");
            if((array.length != 3) && (array.length != 2))
            { return result; }
        }
        try
        {
            int hh=Integer.parseInt(array[0]);
            int mm=Integer.parseInt(array[1]);
            int ss=0;
            if((array.length == 3))
            {
                ss=Integer.parseInt(array[2]);
            }
            // Values are not range-checked. The lenient calendar rolls "25:00" to 01:00 on the
            // next day.
            result.setTimeToday(hh,mm,ss);
        }
        catch(Exception ex)
        {
            result=new DateStamp(0);
        }
        return result;
    }
    /** @returns the Day-of-Week, as a string ...
     */
    public String getDayOfWeek()
    {
        return DateInfo.GetDayOfWeek(this);
    }
    /** @returns Hours and minutes in HH:MM format.
     */
    public String getHHMM()
    {
        StringBuilder sb=new StringBuilder();
        DateInfo info=getInfo();
        // Pads to two digits: 9:05 gives "09:05".
        if(info.iHour < 10) { sb.append(0); } // leading 0
        sb.append(info.iHour);
        sb.append(":");
        if(info.iMinute < 10) { sb.append(0); } // leading 0
        sb.append(info.iMinute);
        return sb.toString();
    }
    public boolean isNull()
    {
        // The epoch instant serves as the empty marker. ParseToday returns it on failure, and
        // assign(null DateInfo) sets it.
        if(getTime()==0)
        {
            return true;
        }
        return false;
    }
    public DateInfo getInfo()
    {
        return DateInfo.GetInfo(this);
    }
    /**< Minutes will now be quantised to 0,15,30,45
     */
    public void roundToQtrHour()
    {
        // Seconds are rounded to the nearest minute first, and milliseconds are dropped. For
        // example, 10:07:31 becomes 10:08, which then rounds to 10:15.
        DateInfo info=getInfo();
        if(info.iSecond < 30)
        {
            info.iSecond=0;
        }
        else
        {
            info.iSecond=0;
            info.iMinute+=1;
        }
        // Minute bands: 0-7 give 0, 8-22 give 15, 23-37 give 30, 38-52 give 45, and 53 or more
        // give the next hour.
        if(info.iMinute <= 7)
        {
            info.iMinute=0;
            assign(info);
            return;
        }
        if(info.iMinute <= 22)
        {
            info.iMinute=15;
            assign(info);
            return;
        }
        if(info.iMinute <= 37)
        {
            info.iMinute=30;
            assign(info);
            return;
        }
        if(info.iMinute <= 52)
        {
            info.iMinute=45;
            assign(info);
            return;
        }
        // An hour of 24 rolls over to midnight of the next day, through the lenient MkDate.
        info.iHour+=1;
        info.iMinute=0;
        assign(info);
    }
    /** @returns Date Format: EEE, dd MMM yyyy HH:mm:ss Z
     * @see DateX.FormatRfc822Date();
     */
    @Override
    public String toString()
    {
        return DateX.FormatRfc822Date(this);
    }
    /** @see com.belrador.logger.StatusLog
     */
    public String toLogFormat()
    {
        return StatusLog.LogTime(getInfo());
    }
    public boolean assign(java.util.Date date)
    {
        if(date==null) { return false; }
        super.setTime(date.getTime());
        return true;
    }
    public boolean assign(DateInfo info)
    {
        // A null info becomes the epoch instant, and this still returns true.
        return assign(DateInfo.MkDate(info));
    }
    /*< @returns how many whole days separate this and the given date
     */
    public long daysApart(java.util.Date today)
    {
        return DateX.DaysApart(this,today);
    }
    /** @returns true if both Date and Time are the same!
     */
    public boolean equals(DateStamp ds)
    {
        if(ds==null) { return false; }
        if(this==ds) { return true; }
        // The compare goes through the RFC 822 text, which holds whole seconds. Stamps that differ
        // only in milliseconds are therefore equal. This overloads, not overrides, Object.equals.
        return toString().equals(ds.toString());
    }
    /** Using todays date, modify the HOUR, MINUTE, and SECOND
     * values to match those as indicated.
     */
    public boolean setTimeToday(int hh,int mm,int ss)
    {
        // Takes today's date from a fresh current moment, not from this stamp's own date.
        DateStamp ds=new DateStamp();
        DateInfo info=ds.getInfo();
        info.iHour=hh;
        info.iMinute=mm;
        info.iSecond=ss;
        // MkDate never returns null and rolls over out-of-range fields, so this always returns
        // true.
        java.util.Date date=DateInfo.MkDate(info);
        return assign(date);
    }
    /** Looking for a date that can be used for a comparison?
     * @see com.belrador.dates.DateParser
     * @see DateX.ParseRfc822Date
     * @return the current time if the string can not be parsed
     */
    static public DateStamp FromString(String str)
    {
        // A null or unparseable string yields the current moment, not the empty stamp.
        DateStamp result=new DateStamp();
        if(str==null)
        {
            return result;
        }
        // RFC 822 is tried first. DateParser.NOJ_MASKS is tried only when that gives null.
        java.util.Date date=DateX.ParseRfc822Date(str);
        if(date==null)
        {
            date=DateParser.ParseUsingMask(DateParser.NOJ_MASKS, str);
            if(date==null)
            {
                return result;
            }
        }
        result.assign(date);
        return result;
    }
    public static DateStamp ParseLogFormat(String str)
    {
        return StatusLogEntry.ParseDateStamp(str);
    }
}
