/*
 * English month names, looked up by month number.
 */
package com.belrador.dates;

/** English month names, and the days of the week.
 */
public class MonthEnglish
{
    public static enum WeekDay
    {
        /**
         * Sunday comes first, and wd_None follows the seven days.
         */
        wd_Sunday, wd_Monday, wd_Tuesday, wd_Wednesday, wd_Thursday, wd_Friday, wd_Saturday, wd_None;
    }
    private static final String[] MONTHS=
    {
        "January", "February", "March", "April", "May", "June",
        "July", "August", "September", "October", "November", "December"
    };
    /** @returns the English name of month 1-12.
     */
    public static String GetMonth(int iMonth)
    {
        // Months count from 1 while the array counts from 0: month 1 reads MONTHS[0], January, and
        // a month outside 1-12 throws.
        return MONTHS[iMonth-1];
    }
}
