package com.belrador;

import java.util.concurrent.ThreadLocalRandom;

/** Odds and ends.
 */
public class Misc
{
    /** @returns a random whole number from iLow to iHigh, both included.
     */
    public static int RndRange(int iLow,int iHigh)
    {
        return (int)ThreadLocalRandom.current().nextLong(iLow,(long)iHigh+1);
    }
}
