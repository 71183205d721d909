/*
 * Checks the calendar helpers of the dates package by asserting concrete results: month facts and
 * leap years, last-day and last-weekday lookups, DateInfo checks and ordering, RFC 822 and
 * log-stamp round trips, the text layouts DateStamp and DateParser accept, clock times set for
 * today, day arithmetic, random moments between two stamps, and TimeInfo duration sums. Each test
 * builds its own values, so the tests share no state and may run in any order. Only the tests that
 * read the clock depend on the current day.
 */
package com.belrador.dates;

import static org.junit.Assert.*;

import org.junit.Test;

public class DatesTest
{
    @Test
    public void calendarFacts()
    {
        // Months count from 1 here, as getMonth returning 2 for "February" shows; 2024 is
        // divisible by 4 and not by 100, so its February has 29 days, while 2023 gets 28.
        Date date=new Date(2024,2,10);
        assertEquals("February",date.monthName());
        assertEquals(2,date.getMonth());
        assertEquals(2024,date.getYear());
        // getDayOfWeek is compared with Calendar constants, so its values follow Calendar's
        // numbering, where SUNDAY is 1.
        assertEquals(java.util.Calendar.SATURDAY,date.getDayOfWeek());
        assertEquals(29,date.getDaysInMonth());
        assertEquals(28,new Date(2023,2,10).getDaysInMonth());
        java.util.Date day=DateX.MkDate(2024,3,1);
        // Day of year counts from 1: the first of March in a leap year is 31 + 29 + 1 = 61.
        assertEquals(61,DateX.GetDayOfYear(day));
        assertTrue(DateX.IsLeapYear(day));
        assertFalse(DateInfo.IsLeapYear(DateX.MkDate(2023,3,1)));
        // IsSameDay ignores the time of day, so 23:59 still matches midnight of that date, while
        // the same month and day a year earlier does not.
        assertTrue(DateX.IsSameDay(day,DateX.MkDate(2024,3,1,23,59)));
        assertFalse(DateX.IsSameDay(day,DateX.MkDate(2023,3,1)));
    }

    @Test
    public void lastDayAndLastWeekday()
    {
        assertEquals("2023/2/28",DateInfo.GetLastDay(2023,2).toYYMMDD());
        assertEquals("2024/2/29",DateInfo.GetLastDay(2024,2).toYYMMDD());
        // GetLast finds the final given weekday in the month: in the leap year the 29th is itself
        // a Thursday, and in 2023 the 28th is a Tuesday, so the last Thursday is 28 - 5 = 23.
        assertEquals("2024/2/29",DateInfo.GetLast(2024,2,MonthEnglish.WeekDay.wd_Thursday).toYYMMDD());
        assertEquals("2023/2/23",DateInfo.GetLast(2023,2,MonthEnglish.WeekDay.wd_Thursday).toYYMMDD());
    }

    @Test
    public void dateInfoValues()
    {
        DateInfo info=new DateInfo();
        // assignZbMonth takes a month counted from zero and stores it in iMonth counted from one,
        // so 0 becomes 1.
        assertTrue(info.assignZbMonth(2021,0,15));
        assertEquals(1,info.iMonth);
        assertEquals(DateX.MkDate(2021,1,15),info.mkDate());
        // assign takes months from 1 and reports a bad month or day 0 by returning false rather
        // than throwing.
        assertFalse(info.assign(2021,13,1));
        assertFalse(info.assign(2021,1,0));
        assertTrue(info.assign(2021,3,7));
        assertEquals("2021/3/7",info.toYYMMDD());
        DateInfo later=new DateInfo(2021,3,8);
        // isBefore is strict: one day earlier is true, and the reverse order is false.
        assertTrue(info.isBefore(later));
        assertFalse(later.isBefore(info));
        assertTrue(info.isSame(new DateInfo(info)));
        assertTrue(info.equals(new DateInfo(2021,3,7)));
        assertFalse(info.equals(later));
        java.util.Date noon=DateX.MkDate(2021,3,7,12,0);
        // ParseLong reads milliseconds since the epoch as text; a moment at noon still equals the
        // DateInfo, so the comparison ignores time of day, and text that is not a number yields
        // year 0.
        assertTrue(info.equals(DateInfo.ParseLong(String.valueOf(noon.getTime()))));
        assertEquals(0,DateInfo.ParseLong("soon").iYear);
        assertTrue(DateX.IsSameDay(new java.util.Date(),DateInfo.GetToday().mkDate()));
    }

    @Test
    public void rfc822()
    {
        // A fixed millisecond count is formatted and parsed back to the same instant, which holds
        // because it has no fraction of a second; DateStamp.toString must give the very same RFC
        // 822 text.
        java.util.Date date=new java.util.Date(1057265931000L);
        String str=DateX.FormatRfc822Date(date);
        assertEquals(date,DateX.ParseRfc822Date(str));
        DateStamp stamp=new DateStamp(date);
        assertEquals(str,stamp.toString());
        assertTrue(stamp.equals(DateStamp.FromString(stamp.toString())));
        // A numeric zone offset in the text is applied when parsing; text without the weekday and
        // time part gives null instead of throwing.
        assertEquals(date,DateX.ParseRfc822Date("Thu, 03 Jul 2003 14:58:51 -0600"));
        assertNull(DateX.ParseRfc822Date("03 Jul 2003"));
    }

    @Test
    public void otherLayouts()
    {
        // FromString accepts both a year-first layout with time and a month/day/year layout, so
        // 03/07 reads as month 3, day 7.
        assertEquals(DateX.MkDate(2021,3,7,14,5),DateStamp.FromString("2021-03-07 14:05"));
        assertEquals(DateX.MkDate(2021,3,7),DateStamp.FromString("03/07/2021"));
        // MkDateYYYY_MM_DD splits on the separator passed in, and an empty part gives null.
        assertEquals(DateX.MkDate(2021,3,7),DateX.MkDateYYYY_MM_DD("2021.03.07",'.'));
        assertNull(DateX.MkDateYYYY_MM_DD("2021..07",'.'));
        // DateParser refuses a day the month lacks, and trailing text, instead of rolling over or
        // stopping early.
        assertNull(DateParser.Parse("2021-02-30"));
        assertNull(DateParser.Parse("2021-03-07 and more"));
        // Text that no layout reads gives the current moment.
        long lBefore=System.currentTimeMillis();
        // Only a lower bound is checked, taken before the call, so any clock reading at or after
        // it passes.
        assertTrue(DateStamp.FromString("no date").getTime() >= lBefore);
    }

    @Test
    public void logStamps()
    {
        DateInfo info=DateInfo.GetInfo(DateX.MkDate(2021,3,7,14,5));
        // iSecond is set by hand so that seconds appear in the log string and must survive the
        // round trip.
        info.iSecond=9;
        String str=info.toLogString();
        assertEquals(str,DateInfo.LogTime(info));
        assertEquals(str,info.toString());
        // ParseLogFormat reads the stamp at the start of a line and ignores the text after it.
        DateInfo back=DateInfo.ParseLogFormat(str+" a status line");
        assertTrue(info.isSame(back));
        assertTrue(info.isSame(info.FromString(str)));
        DateStamp stamp=new DateStamp(info);
        assertEquals(str,stamp.toLogFormat());
        assertEquals(stamp,DateStamp.ParseLogFormat(str));
        // Text without a stamp, and null, give a DateStamp whose isNull is true; DateInfo reports
        // the same case as year 0.
        assertTrue(DateStamp.ParseLogFormat("no stamp here").isNull());
        assertEquals(0,DateInfo.ParseLogFormat("no stamp here").iYear);
        assertTrue(DateStamp.ParseLogFormat(null).isNull());
    }

    @Test
    public void clockTimesToday()
    {
        // ParseToday sets hours and minutes on today's date; ':' or '.' may separate the parts,
        // and a third part for seconds is read but not shown by getHHMM.
        DateStamp stamp=DateStamp.ParseToday("09:05");
        assertFalse(stamp.isNull());
        assertEquals("09:05",stamp.getHHMM());
        assertTrue(DateX.IsSameDay(new java.util.Date(),stamp));
        assertEquals("10:29",DateStamp.ParseToday("10.29.31").getHHMM());
        // A word, or four parts, gives a null stamp.
        assertTrue(DateStamp.ParseToday("ten").isNull());
        assertTrue(DateStamp.ParseToday("1:2:3:4").isNull());
        // roundToQtrHour picks the nearest quarter: 7 min 31 s is past the 7.5-minute midpoint and
        // goes up to 10:15, 7 min 29 s goes down to 10:00, and 10:53 rounds up across the hour to
        // 11:00.
        stamp.setTimeToday(10,7,31);
        stamp.roundToQtrHour();
        assertEquals("10:15",stamp.getHHMM());
        stamp.setTimeToday(10,7,29);
        stamp.roundToQtrHour();
        assertEquals("10:00",stamp.getHHMM());
        stamp.setTimeToday(10,53,0);
        stamp.roundToQtrHour();
        assertEquals("11:00",stamp.getHHMM());
        // daysApart counts whole days between the two dates.
        assertEquals(2,new DateStamp(DateX.MkDate(2021,3,9)).daysApart(DateX.MkDate(2021,3,7)));
    }

    @Test
    public void arithmetic()
    {
        // Noon is used so that each shifted date keeps its time, and equality checks the full
        // instant.
        java.util.Date date=DateX.MkDate(2021,6,10,12,0);
        assertEquals(DateX.MkDate(2021,6,11,12,0),DateX.DayNext(date));
        assertEquals(DateX.MkDate(2021,6,9,12,0),DateX.DayPrevious(date));
        assertEquals(DateX.MkDate(2021,6,20,12,0),DateX.MkFuture(date,10));
        // Ten days back from the 10th crosses into the month before and lands on its 31st.
        assertEquals(DateX.MkDate(2021,5,31,12,0),DateX.MkPrevious(date,10));
        // DaysApart gives the same positive count whichever argument is later.
        assertEquals(10,DateX.DaysApart(date,DateX.MkFuture(date,10)));
        assertEquals(10,DateX.DaysApart(DateX.MkFuture(date,10),date));
        // Month 13 rolls over into January of the next year.
        assertEquals(DateX.MkDate(2022,1,1),DateX.MkDate(2021,13,1));
        // MkDate with one number counts days of the current year: day 32 is 31 + 1, the first of
        // February.
        assertTrue(DateX.IsSameDay(DateX.MkDate(DateX.GetYear(),2,1),DateX.MkDate(32)));
        // UnixToJava takes whole seconds, as text or as a number; the noon value has no fraction
        // of a second, so dividing by 1000 loses nothing.
        assertEquals(date,DateX.UnixToJava(String.valueOf(date.getTime()/1000)));
        assertEquals(date,DateX.UnixToJava(date.getTime()/1000));
        // One second of slack covers a second boundary passing between the two clock reads.
        assertTrue(Math.abs(DateX.GetUnixTime()-System.currentTimeMillis()/1000) <= 1);
    }

    @Test
    public void randomMoment()
    {
        DateStamp start=new DateStamp(DateX.MkDate(2021,6,10));
        DateStamp end=new DateStamp(DateX.MkDate(2021,6,11));
        // The range is random, so it is drawn 100 times; each draw must fall after the start and
        // not after the end.
        for(int ss=0;ss<100;ss++)
        {
            DateStamp moment=DateX.CalcRandomInterval(start,end);
            assertTrue(moment.after(start));
            assertFalse(moment.after(end));
        }
        DateStamp jan=new DateStamp(DateX.MkDate(2030,1,1));
        DateStamp feb=new DateStamp(DateX.MkDate(2030,2,1));
        DateStamp nextJan=new DateStamp(DateX.MkDate(2031,1,1));
        // bLate shows that a year-long range reaches past the first month at least once in 100
        // draws.
        boolean bLate=false;
        for(int ss=0;ss<100;ss++)
        {
            DateStamp moment=DateX.CalcRandomInterval(jan,feb);
            assertTrue(moment.after(jan));
            assertFalse(moment.after(feb));
            moment=DateX.CalcRandomInterval(jan,nextJan);
            assertTrue(moment.after(jan));
            assertFalse(moment.after(nextJan));
            bLate|=moment.after(feb);
        }
        assertTrue(bLate);
        // With the ends reversed, or only 2 ms apart, the end object itself comes back, which
        // assertSame checks.
        assertSame(end,DateX.CalcRandomInterval(end,start));
        DateStamp near=new DateStamp(start.getTime()+2);
        assertSame(near,DateX.CalcRandomInterval(start,near));
    }

    @Test
    public void durations()
    {
        // 93784 s = 86400 + 7200 + 180 + 4, so 1 day, 2 h, 3 min, 4 s; passing true puts days in
        // front, false leaves them out.
        TimeInfo info=TimeInfo.FromSeconds(93784);
        assertEquals("1:02:03:04",info.toHHMMSS(true));
        assertEquals("02:03",info.toHHMM(false));
        // Hours and minutes carry: 2 h + 22 h makes one more day, and 3 min + 57 min makes one
        // more hour, giving 2 days, 1 h, 0 min.
        info.addHours(22);
        info.addMinutes(57);
        assertEquals("2:01:00",info.toHHMM(true));
        // One day less and 60 s less leave 1 day 0:59:04, shown without days as 00:59:04.
        info.subtractDays(1);
        info.subtractSeconds(60);
        assertEquals("00:59:04",info.toHHMMSS(false));
        // Taking one hour from 0:59 borrows the last day, leaving 23:59.
        info.subtractHours(1);
        assertEquals("23:59",info.toHHMM(false));
        // Taking away more than is left gives a null duration instead of a negative one.
        info.subtractDays(2);
        assertTrue(info.isNull());
    }
}
