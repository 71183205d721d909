package com.belrador.dates;

import com.belrador.Misc;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/** Static integer methods for parsing the computer's date and
 * time - as offered by java.util.Date and Java.util.Calendar.
 * @see DateInfo
 * @see DateStamp
 */
public class DateX
{
    public static final long BASE_YEAR=1970;
    /**
     * These are fixed spans: MSEC_DAY is 86,400,000, which fits in an int product. A day step
     * across a daylight-saving change moves the local clock time by an hour.
     */
    public static final long MSEC_DAY=(1000*60*60*24);
    public static final long MSEC_HOUR=(1000*60*60);
    public static final long MSEC_MINUTE=(1000*60);
    /** Returns a random moment between a given start and
     * a given end moment.
     */
    public static DateStamp CalcRandomInterval(DateStamp start,DateStamp end)
    {
        // A start after end returns start unchanged.
        if(start.after(end))
        { return start; }
        long lDiff=end.getTime()-start.getTime();
        // A span of 2 ms or less returns end directly.
        if(lDiff <= 2)
        {
            return end; // You win, by default ...
        }
        // The offset is drawn by Misc.RndRange between 1 and the span in milliseconds.
        long offset=Misc.RndRange(1, lDiff);
        return new DateStamp(start.getTime() + offset);
    }
    /** @returns a Date-entropic string - dated to the SECOND!
     * Stamped with SS_ for SECOND_STRING so that we can differentiate
     * our seconds output from all others!
     */
    public static String SecondString()
    {
        Calendar date=Calendar.getInstance();
        // MONTH is 0-11, HOUR is the 12-hour clock, and nothing is padded. For 3 July 2003
        // 14:58:51 this gives "SS_20036325851".
        String sResult="SS_"+date.get(Calendar.YEAR)+
                            date.get(Calendar.MONTH)+
                            date.get(Calendar.DAY_OF_MONTH)+
                            date.get(Calendar.HOUR)+
                            date.get(Calendar.MINUTE)+
                            date.get(Calendar.SECOND);
        return sResult;
    }
    /** @returns a Date-entropic string - dated to the mili-second!
     * Stamped with MSS_ for MILI_SECOND_STRING so that we can differentiate
     * our milis output from all others!     */
    public static String MiliSecondString()
    {
        return "MSS_"+System.currentTimeMillis();
    }
    /** @returns the current-time and date formated according to
     * Request-For-Comment #822 formated as follows: 
     * "EEE, dd MMM yyyy HH:mm:ss Z". 
     * <br>This results in a string such as: "Thu, 03 Jul 2003 14:58:51 -0600"
     */
    public static String FormatRfc822Date()
    {
        Calendar cal=Calendar.getInstance();
        String str=FormatRfc822Date(cal);
        cal=null;
        return str;
    }
    /** Same as above, but using an arbitrary date ....
     */
    public static String FormatRfc822Date(java.util.Date date)
    {
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        String str=DateX.FormatRfc822Date(cal);
        cal=null;
        return str;
    }
    /** Same as above, but using an arbitrary date ....
     */
    public static String FormatRfc822Date(Calendar cal)
    {
        // Locale.US keeps the day and month names in English, whatever the default locale. The
        // default time zone supplies the offset. A new formatter is built on each call because
        // SimpleDateFormat is not thread-safe.
        SimpleDateFormat sdf=new SimpleDateFormat(
            DateParser.RFC822_MASK,Locale.US);
        return sdf.format(cal.getTime());
    }
    /** @returns the given date formated according to the
     * given SimpleDateFormat pattern.
     */
    public static String Format(java.util.Date date,String sPattern)
    {
        Calendar cal=Calendar.getInstance();
        cal.setTime(date);
        SimpleDateFormat sdf=new SimpleDateFormat(sPattern,Locale.US);
        return sdf.format(cal.getTime());
    }
    /** Returns the given date/time plus one day.
     */
    public static java.util.Date DayNext(java.util.Date date)
    {
        java.util.Date date2=new java.util.Date();
        date2.setTime(date.getTime()+MSEC_DAY);
        return date2;
    }
    /** Returns the given date/time minus one day.
     */
    public static java.util.Date DayPrevious(java.util.Date date)
    {
        java.util.Date date2=new java.util.Date();
        date2.setTime(date.getTime()-MSEC_DAY);
        return date2;
    }
    /** @return an Integer of the day portion of the indicated
     * date (day of month), 1-30/31
     */
    public static int GetDay(java.util.Date date)
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        iResult=cal.get(Calendar.DAY_OF_MONTH);
        cal=null;
        return iResult;
    }
    /** Return the day of the week as an integer? Yikes!
     * @return an Integer between Calendar.SUNDAY and Calendar.SATURDAY
     */
    public static int GetDayOfWeek(java.util.Date date)
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        // Returns 1 for Sunday through 7 for Saturday.
        iResult=cal.get(Calendar.DAY_OF_WEEK);
        cal=null;
        return iResult;
    }
    /** Integer number of days this month has, 1-31, like 30 (!)
     */
    public static int GetDaysInMonth(java.util.Date date)
    {
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
    /** @return an Integer of the month portion of today's
     * date (month number), 1-12
     */
    public static int GetMonth()
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(DateX.GetToday());
        iResult=cal.get(Calendar.MONTH);
        iResult++;
        cal=null;
        return iResult;
    }
    /** @return an Integer of the month portion of the INDICATED
     * date (month number), 1-12
     */
    public static int GetMonth(java.util.Date date)
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        iResult=cal.get(Calendar.MONTH);
        iResult++;
        cal=null;
        return iResult;
    }
    /** @return an String of the month portion of the INDICATED
     * date
     */
    public static String GetMonthName(java.util.Date date)
    {
        return MonthEnglish.GetMonth(GetMonth(date));
    }
    /**
     * @return Todays date/time.
     */
    public static java.util.Date GetToday()
    {
        java.util.Date date;
        GregorianCalendar cal=new GregorianCalendar();
        date=cal.getTime();
        cal=null;
        return date;
    }
    /** @return the computers Unix time as a long.
     */
    public static long GetUnixTime()
    {
        java.util.Date day=GetToday();
        // Integer division drops the milliseconds.
        return day.getTime()/1000;
    }
    /** @return a Java Date for the given Unix time
     */
    public static java.util.Date UnixToJava(long lEpoch)
    {
        // Takes seconds since the epoch, as GetUnixTime returns.
        return new java.util.Date(lEpoch *1000);
    }
    /** @return an Milisecond value representing the number of milliseconds
     * since January 1 of 1970.
     */
    public static long GetMiliseconds()
    {
        java.util.Date day=GetToday();
        return day.getTime();
    }
    /** @return a Java Date for the given Unix time
     */
    public static java.util.Date UnixToJava(String sEpoch)
    {
        // A null or non-numeric string throws, since nothing here catches.
        long lLong=Long.parseLong(sEpoch.trim());
        return new java.util.Date(lLong*1000);
    }
    /** @return an INT based year for the INDICATED date
     */
    public static int GetYear(java.util.Date date)
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        iResult=cal.get(Calendar.YEAR);
        cal=null;
        return iResult;
    }
    /** @return an INT based year for TODAY 
     */
    public static int GetYear()
    {
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(DateX.GetToday());
        return cal.get(Calendar.YEAR);
    }
    /** Returns a NUMBER from 1-366. The "JULIAN Day of the year."
     */
    public static int GetDayOfYear(java.util.Date date)
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(date);
        iResult=cal.get(Calendar.DAY_OF_YEAR);
        return iResult;
    }
    /** Returns a NUMBER from 1-366. The "JULIAN Day of the year."
     */
    public static int GetDayOfYear()
    {
        int iResult=0;
        GregorianCalendar cal=new GregorianCalendar();
        cal.setTime(DateX.GetToday());
        iResult=cal.get(Calendar.DAY_OF_YEAR);
        return iResult;
    }
    /** @returns true if two dates occur on the SAME DAY!
     * <br>The year, month and day must match.
     */
    public static boolean IsSameDay(java.util.Date today,java.util.Date toNow)
    {
        if(    (DateX.GetYear(today)!=DateX.GetYear(toNow))
            || (DateX.GetMonth(today)!=DateX.GetMonth(toNow))
            || (DateX.GetDay(today)!=DateX.GetDay(toNow))
          )
        { return false; }
        return true;
    }
    /** @returns a valid java.util.Date for a Calendar Day of Year
     * date in the current year.
     */
    public static java.util.Date MkDate(int iJulianDay)
    {
        java.util.Date date;
        GregorianCalendar cal=new GregorianCalendar();
        // Keeps the current year and time of day. The lenient calendar rolls 0 or 367 into the
        // adjacent year.
        cal.set(GregorianCalendar.DAY_OF_YEAR, iJulianDay);
        date=cal.getTime();
        cal=null;
        return date;
    }
    /** @returns a valid java.util.Date instance.
     * NOTE: The month is 1-12.
     */
    public static java.util.Date MkDate(int year,int month,int day)
    {
        java.util.Date date;
        // The result is midnight local time. Out-of-range values roll over, so (2021, 13, 1) gives
        // 1 January 2022.
        GregorianCalendar cal=new GregorianCalendar(
            year,
            month-1, // Gregorian Calendar uses 0-11 month
            day,0,0,0); // and MkDate uses 1-12!
        date=cal.getTime();
        cal=null;
        return date;
    }
    /** @returns a valid java.util.Date instance.
     */
    public static java.util.Date MkDate(int iYear,int iMonth,
        int iDay,int iHour,int iMinute)
    {
        java.util.Date date;
        GregorianCalendar cal=new GregorianCalendar(
            iYear,
            iMonth-1, // Gregorian Calendar uses 0-11 month
            iDay,iHour,iMinute,0);
        date=cal.getTime();
        cal=null;
        return date;
    }
    /** @returns a valid java.util.Date on VALID input, OTHERWISE null!
     * The string holds the year, the month (1-12) and the day, separated
     * by chSep.
     */
    public static java.util.Date MkDateYYYY_MM_DD(String sYYYMMDD,char chSep)
    {
        // The trim happens outside the try, so a null string throws instead of returning null.
        String str=sYYYMMDD.trim();
        // The separator becomes a space, so "2021-03-07" with '-' splits into three parts. Doubled
        // separators leave an empty part, and that part then fails to parse and gives null.
        str=str.replace(chSep, ' ');
        String[] ary=str.split(" ");
        try
        {
            // Parts beyond the third are ignored. A parsed date still rolls over through the
            // lenient MkDate.
            if(ary.length < 3) { return null; }
            int iYear=Integer.parseInt(ary[0]);
            int iMonth=Integer.parseInt(ary[1]);
            int iDay=Integer.parseInt(ary[2]);
            return MkDate(iYear,iMonth,iDay);
        }
        catch(Exception ex)
        {
            return null;
        }
    }
    /** Returns a valid java.util.Date instance 'days' from today.
     */
    public static java.util.Date MkFuture(int iDays)
    {
        return MkFuture(DateX.GetToday(),iDays);
    }
    /**
     * Returns a valid java.util.Date instance 'iDays' from the given date.
     */
    public static java.util.Date MkFuture(java.util.Date date,int iDays)
    {
        java.util.Date date2=new java.util.Date();
        // A negative iDays moves backward. The product is computed as a long.
        date2.setTime(date.getTime()+(MSEC_DAY*iDays));
        return date2;
    }
    public static java.util.Date MkPrevious(int iDays)
    {
        return MkPrevious(DateX.GetToday(),iDays);
    }
    public static java.util.Date MkPrevious(java.util.Date date,int iDays)
    {
        java.util.Date date2=new java.util.Date();
        date2.setTime(date.getTime()-(MSEC_DAY*iDays));
        return date2;
    }
    /** @returns an instance for the given date string. She has to
     * be a valid "Request-For-Comment #822" date string! 
     * For Example: "Thu, 03 Jul 2003 14:58:51 -0600"
     */
    public static java.util.Date ParseRfc822Date(String date)
    {
        return DateParser.ParseRFC822(date);
    }
    /** Return how many whole days separate two date instances.
     * The result is never negative, whichever date is the later.
     */
    public static long DaysApart(java.util.Date d1,java.util.Date d2)
    {
        long lA=d1.getTime();
        long lB=d2.getTime();
        // After the branch, lC holds the later time and lB the earlier one.
        long lC=lB;
        if(lA > lB) // never assume the truth ...
        {
            lC=lA;
        }
        else
        {
            lB=lA;
        }
        // The division truncates, so 47 hours apart gives 1 day.
        long lResult=((lC - lB)/MSEC_DAY);
        return lResult;
    }
    /** @returns true if the given java.util.Date exists in a leap-year.
     * NOTE: DateStamp (this package) IS A java.util.Date!
     */
    public static boolean IsLeapYear(java.util.Date date)
    {
        return DateInfo.IsLeapYear(date);
    }
}
