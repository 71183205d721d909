/*
 * Holds a calendar date as a year, a 1-12 month, a day and a day of year, with the day and
 * time-of-day fields inherited from TimeInfo. Static helpers convert between this and
 * java.util.Date through a GregorianCalendar in the default time zone. MkDate is the bridge that
 * most comparisons and weekday lookups go through.
 */
package com.belrador.dates;

import com.belrador.logger.StatusLog;
import com.belrador.logger.StatusLogEntry;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** High-level description of a java.util.Calendar -based date.
 * The month number is 1-12.
 */
public class DateInfo extends TimeInfo
{
    // gets a calendarDays (001-366)
    public int jDay;
    public int iYear;
    public int iMonth;
    public DateInfo(){}
    public DateInfo(int iYear,int iMonthNum,int iDay) 
    {
        assign(iYear, iMonthNum, iDay);
    }
    public DateInfo(DateInfo ref) 
    {
        assign(ref);
    }
    /** Assign using a zero-based (0-11) month.
     */
    public boolean assignZbMonth(int iYear,int zbMonth,int iDay)
    {
        // The calendar starts from the current time and is lenient, so out-of-range input rolls
        // over for jDay only. For example, zbMonth 0 and day 32 give jDay 32 (February 1), but
        // iMonth 1 and iDay 32 are stored as given.
        try
        {
            Calendar cal=new java.util.GregorianCalendar();
            cal.set(iYear,zbMonth,iDay);
            jDay=cal.get(Calendar.DAY_OF_YEAR);
            this.iDay=iDay;
            this.iMonth=zbMonth+1;
            this.iYear=iYear;
        }
        catch(Exception ex)
        {return false;}
        return true;
    }
    /** We insist on 1-31 for our day numbers!!!
     * @returns true if setting iDay resulted in success.
     */
    public boolean assign(int iYear,int iMonthNum,int iDay)
    {
        if((iMonthNum < 1) || (iMonthNum > 12)) 
        {
            return false;
        }
        if((iDay < 1) || (iDay > 31)) 
        {
            return false;
        }
        this.iYear=iYear;
        this.iMonth=iMonthNum;
        this.iDay=iDay;
        return true;
    }
    public boolean assign(DateInfo ref) 
    {
        if(ref==null) 
        {
            return false;
        }
        // Copies the inherited day and time fields first, then the fields declared here.
        super.assign(ref);
        this.jDay=ref.jDay;
        this.iMonth=ref.iMonth;
        this.iYear=ref.iYear;
        return true;
    }
    /**
     * Compares only day, month and year; jDay and the time of day are ignored. ref must not be
     * null.
     */
    public boolean equals(DateInfo ref) 
    {
        if (this == ref) 
        {
            return true;
        }
        if(this.iDay != ref.iDay) 
        {
            return false;
        }
        if(this.iMonth != ref.iMonth) 
        { 
            return false; 
        }
        if(this.iYear != ref.iYear) 
        { 
            return false; 
        }
        // note super.equals() is not called
        return true;
    }
    /** Return today's today ...
     */
    public static DateInfo GetToday()
    {
        return GetInfo(DateX.GetToday());
    }
    /**
     * A null argument gives the epoch instant (time 0). The lenient calendar rolls out-of-range
     * fields over, so iDay 0 means the last day of the previous month. jDay is not used.
     */
    public static java.util.Date MkDate(DateInfo di)
    {
        if(di==null) 
        { 
            return new java.util.Date(0); 
        }
        // Calendar uses a zero-based month
        Calendar cal=new java.util.GregorianCalendar(
            di.iYear,
            di.iMonth-1,
            di.iDay,
            di.iHour,
            di.iMinute,di.iSecond);
        java.util.Date d=cal.getTime();
        cal=null;
        return d;
    }
    /** Returns the last day of the given month.
     */
    public static DateInfo GetLastDay(int iYear,int iMonth)
    {
        // jDay stays 0.
        DateInfo info=new DateInfo();
        info.iYear=iYear;
        info.iMonth=iMonth;
        info.iDay=DateX.GetDaysInMonth(DateX.MkDate(iYear,iMonth,1));
        return info;
    }
    /** @returns true if this year has 366 days!
     */
    public static boolean IsLeapYear(java.util.Date date)
    {
        // December 31 is day 365 in a normal year, 366 in a leap year
        java.util.Date dt=DateX.MkDate(
            DateX.GetYear(date),12,31);
        DateInfo info=GetInfo(dt);
        if(info.jDay==365)
        { return false; }
        return true;
    }
    /**
     * Walks back one day at a time from the month's last day. For March 2024, with wd_Friday, it
     * goes from 31 (Sunday) to 30 (Saturday) to 29 (Friday). The loop ends only on a match, so
     * wday must name one of the seven days.
     */
    public static DateInfo GetLast(int iYear,int iMonth,
        MonthEnglish.WeekDay wday)
    {
        DateInfo info=GetLastDay(iYear,iMonth);
        while(GetWeekDay(info)!=wday)
        {
            info.iDay--;
        }
        return info;
    }
    public static String GetDayOfWeek(java.util.Date date)
    {
        Calendar cal=new GregorianCalendar();
        cal.setTime(date);
        String sResult=cal.getDisplayName(
            Calendar.DAY_OF_WEEK,
            Calendar.LONG,
            Locale.US);
        cal=null;
        return sResult;
    }
    public static MonthEnglish.WeekDay GetWeekDay(java.util.Date date)
    {
        // The US long name, such as "Wednesday", is lowercased and matched by its three-letter
        // stem; wd_None results only when no stem matches.
        String str=GetDayOfWeek(date).toLowerCase();
        if(str.indexOf("sun")!=-1) { return MonthEnglish.WeekDay.wd_Sunday; }
        if(str.indexOf("mon")!=-1) { return MonthEnglish.WeekDay.wd_Monday; }
        if(str.indexOf("tue")!=-1) { return MonthEnglish.WeekDay.wd_Tuesday; }
        if(str.indexOf("wed")!=-1) { return MonthEnglish.WeekDay.wd_Wednesday; }
        if(str.indexOf("thu")!=-1) { return MonthEnglish.WeekDay.wd_Thursday; }
        if(str.indexOf("fri")!=-1) { return MonthEnglish.WeekDay.wd_Friday; }
        if(str.indexOf("sat")!=-1) { return MonthEnglish.WeekDay.wd_Saturday; }
        return MonthEnglish.WeekDay.wd_None;
    }
    public static MonthEnglish.WeekDay GetWeekDay(DateInfo info)
    {
        java.util.Date date=MkDate(info);
        return GetWeekDay(date);
    }
    /**
     * Fills every field, including hour, minute and second, in the default time zone.
     */
    public static DateInfo GetInfo(java.util.Date date)
    {
        Calendar cal=new java.util.GregorianCalendar();
        cal.setTime(date);
        DateInfo info=new DateInfo();
        info.jDay=cal.get(Calendar.DAY_OF_YEAR);
        info.iYear=cal.get(Calendar.YEAR);
        // java.util.Calendar is 0-11
        info.iMonth=1+cal.get(Calendar.MONTH); // Use 1-12 Month ...
        info.iDay=cal.get(Calendar.DAY_OF_MONTH);
        info.iHour=cal.get(Calendar.HOUR_OF_DAY);
        info.iMinute=cal.get(Calendar.MINUTE);
        info.iSecond=cal.get(Calendar.SECOND);
        cal=null;
        return info;
    }
    @Override
    public String toString()
    {
        return toLogString();
    }
    /** @returns the DateInfo for a millisecond time value.
     */
    public static DateInfo ParseLong(String sMillis)
    {
        try
        {
            long ldate=Long.parseLong(sMillis.trim());
            java.util.Date date=new java.util.Date(ldate);
            return GetInfo(date);
        }
        catch(Exception ex)
        {
            return new DateInfo();
        }
    }
    /** @see com.belrador.logger.StatusLog
     */
    public DateInfo FromString(String sLine)
    {
        return ParseLogFormat(sLine);
    }
    /** @see com.belrador.logger.StatusLog
     */
    public static DateInfo ParseLogFormat(String str)
    {
        return StatusLogEntry.ParseDateInfo(str);
    }
    public static String LogTime(DateInfo info)
    {
        return StatusLog.LogTime(info);
    }
    public java.util.Date mkDate()
    {
        return MkDate(this);
    }   
    /** @returns true if this year has 366 days! 
     * (Same as leap year ..)
     */
    public static boolean IsLeapYear()
    {
        return IsLeapYear(DateX.GetToday());
    }
    /**
     * Unlike equals, isBefore and isSame compare full instants, so the time fields count and
     * out-of-range fields are normalized first.
     */
    public boolean isBefore(DateInfo info)
    {
        return (MkDate(this).getTime()<MkDate(info).getTime());
    }
    public boolean isSame(DateInfo info)
    {
        return (MkDate(this).getTime()==MkDate(info).getTime());
    }
    /** @see com.belrador.logger.StatusLog
     */
    public String toLogString()
    {
        return StatusLog.LogTime(this);
    }
    /** Same as IsLeapYear(this);
     */
    public boolean isLeapYear()
    {
        return IsLeapYear(mkDate());
    }
    /** Returns YYYY/MM/DD.
     */
    public String toYYMMDD()
    {
        StringBuilder result=new StringBuilder();
        result.append(iYear);
        result.append('/');
        result.append(iMonth);
        result.append('/');
        result.append(iDay);
        return result.toString();
    }
}
