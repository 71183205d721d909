/*
 * Holds a span as days, hours, minutes and seconds. Every add and subtract method makes the same
 * round trip: getTime flattens the fields to a total number of seconds, the method changes that
 * total, FromSeconds splits it back into parts, and assign copies those parts in. After any of
 * these calls, hours are 0-23 and minutes and seconds are 0-59. A total at or below zero comes
 * back as all-zero fields, so subtracting past zero stops at zero. toHHMM and toHHMMSS render the
 * fields as text.
 */
package com.belrador.dates;

public class TimeInfo 
    {
    public int iDay;
    public int iHour;
    public int iMinute;
    public int iSecond;

    /**
     * Seconds per minute, hour and day, used both to flatten the fields in getTime and to split a
     * total in FromSeconds.
     */
    public static final long SEC_MIN = 60;
    public static final long SEC_HOUR = 60*60;
    public static final long SEC_DAY = 24*60*60;
    
    public TimeInfo() 
        {
        }
    public TimeInfo(TimeInfo ref) 
        {
        assign( ref );
        }
    
    public void assign(TimeInfo info)
        {
        // A null source leaves this object unchanged, so the copy constructor given null yields
        // all zeros.
        if(info != null)
            {
            iDay=info.iDay;
            iHour=info.iHour;
            iMinute=info.iMinute;
            iSecond=info.iSecond;
            }
        }
    public long getTime()
        {
        long lSoFar=0;
        // The fields need not be in range here: 0 days and 25 hours gives 90000 seconds, the same
        // as 1 day and 1 hour. The long constants make each product a long.
        lSoFar += ( iDay * SEC_DAY );
        lSoFar += ( iHour * SEC_HOUR );
        lSoFar += ( iMinute * SEC_MIN );
        lSoFar += iSecond;
        return lSoFar;
        }
    /**
     * Add some time - as seconds. Safe.
     * @param lDelta 
     */
    public void addSeconds(long lDelta) 
        {
        long ltime=getTime();
        ltime += lDelta;
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    /**
     * Subtract some time - as seconds. Safe.
     * @param lDelta 
     */
    public void subtractSeconds(long lDelta) 
        {
        long ltime=getTime();
        ltime -= lDelta;
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    
    public void addDays(long days) 
        {
        long ltime=getTime();
        ltime += ( days * SEC_DAY  );
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    public void subtractDays(long days) 
        {
        long ltime=getTime();
        ltime -= ( days * SEC_DAY  );
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    
    public void addHours(long hours) 
        {
        long ltime=getTime();
        ltime += ( hours * SEC_HOUR  );
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    public void subtractHours(long hours) 
        {
        long ltime=getTime();
        ltime -= ( hours * SEC_HOUR  );
        TimeInfo info=TimeInfo.FromSeconds(ltime);
        assign(info);
        }
    
    public void addMinutes(long minutes) 
        {
        long ltime=getTime();
        ltime += ( minutes * SEC_MIN );
        TimeInfo info=TimeInfo.FromSeconds(ltime );
        assign(info);
        }
    public void subtrectMinutes(long minutes) 
        {
        long ltime=getTime();
        ltime -= ( minutes * SEC_MIN );
        TimeInfo info=TimeInfo.FromSeconds(ltime );
        assign(info);
        }
 
    /**
     * True only when all four fields are zero, which is also what FromSeconds returns for any
     * total at or below zero.
     */
    public boolean isNull()
        {
        if( iDay !=0 )
          return false;
        if( iHour !=0 )
          return false;
        if( iMinute !=0 )
          return false;
        if( iSecond !=0 )
          return false;
        return true;
        }
    public String toHHMM(boolean bEncodeDay)
       {
       StringBuilder sb=new StringBuilder();
       if( bEncodeDay == true )
           {
           sb.append( iDay );
           sb.append( ":" );
           }
       // Hour and minute get a leading zero below 10, but the day count is not padded; 1 day, 5
       // hours and 7 minutes with bEncodeDay gives 1:05:07.
       if( iHour < 10 )
          sb.append( "0" );
       sb.append( iHour );
       sb.append( ":" );
       if( iMinute < 10 )
          sb.append( "0" );
       sb.append( iMinute );
       
       return sb.toString();
       
       }
    public String toHHMMSS(boolean bEncodeDay)
       {
       StringBuilder sb=new StringBuilder();
       // Reuses toHHMM and then appends padded seconds, so 5 hours, 7 minutes and 3 seconds
       // without the day gives 05:07:03.
       sb.append( toHHMM( bEncodeDay ) );
       sb.append( ":" );
       if( iSecond < 10 )
          sb.append( "0" );
       sb.append( iSecond );
       
       return sb.toString();
       
       }
    static public TimeInfo FromSeconds( long lsec )
        {
        TimeInfo result=new TimeInfo();
        // Zero and negative totals return a fresh all-zero object without any splitting.
        if( lsec <= 0 )
            return result;
        // Takes off the largest unit first: 90061 seconds gives 1 day with 3661 left, then 1 hour
        // with 61 left, then 1 minute and 1 second.
        result.iDay= (int)( lsec / SEC_DAY );
        lsec=  ( lsec % SEC_DAY );  
        result.iHour= (int)( lsec / SEC_HOUR);
        lsec=  ( lsec % SEC_HOUR);
        result.iMinute=(int)( lsec / SEC_MIN );
        result.iSecond=(int)( lsec % SEC_MIN );
        return result;
        }
    }
