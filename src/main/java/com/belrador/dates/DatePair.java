/*
 * Holds a date range and can put its two ends in order.
 */
package com.belrador.dates;

/** A start and an end date, as the date-range dialog edits them.
 */
public class DatePair
{
    public java.util.Date dateStart;
    public java.util.Date dateEnd;
    public boolean isNull()
    {
        // A missing end on either side makes the pair null.
        return (dateStart==null) || (dateEnd==null);
    }
    /** Swaps the two dates when the start comes after the end.
     */
    public void normalize()
    {
        // Both dates must be set; equal dates are left as they are, because after is strict.
        if(dateStart.after(dateEnd))
        {
            java.util.Date dateSwap=dateStart;
            dateStart=dateEnd;
            dateEnd=dateSwap;
        }
    }
}
