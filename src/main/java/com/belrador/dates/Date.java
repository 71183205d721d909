/*
 * Wraps a java.util.Date that starts at the current moment and answers year, month, weekday and
 * month-length questions by handing the wrapped value to DateX.
 */
package com.belrador.dates;

/** A convenience fascade that encapsulates common uses of java.util.Date.
 */
public class Date
{
    /**
     * This runs before any constructor body, so a constructor that returns early still holds the
     * current time.
     */
    private java.util.Date date=DateX.GetToday();
    public Date() {    }
    /** Month is 1-12.
     */
    public Date(int iYear,int iMonth,int iDay)
    {
        date=DateX.MkDate(iYear,iMonth,iDay);
    }
    public Date(DateInfo info)
    {
        if(info==null)
        {
            // A null info keeps the current time.
            return;
        }
        date=info.mkDate();
    }
    public boolean equals(Date date)
    {
        return this.date.equals(date.date);
    }
    public String monthName()
    {
        return DateX.GetMonthName(date);
    }
    public int getYear()
    {
        return DateX.GetYear(date);
    }
    /** This method is (1) base (1-12) 
     */
    public int getMonth()
    {
        return DateX.GetMonth(date);
    }
    public int getDayOfWeek()
    {
        return DateX.GetDayOfWeek(date);
    }
    /**
     * Resets the wrapped value to the current moment.
     */
    public void hack()
    {
        date=DateX.GetToday();
    }
    public int getDaysInMonth()
    {
        return DateX.GetDaysInMonth(date);
    }
    /** Month is 1-12.
     */
    public boolean encodeDate(int iYear, int iMonth, int iDay) 
    {
        // Always reports true; DateX.MkDate uses month 1-12 and midnight.
        date=DateX.MkDate(iYear, iMonth, iDay);
        return true;
    }
}
