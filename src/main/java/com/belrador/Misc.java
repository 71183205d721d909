/*
 * Gives random whole numbers over an inclusive range.
 */
package com.belrador;

import java.util.concurrent.ThreadLocalRandom;

/** Odds and ends.
 */
public class Misc
{
    /** @returns a random whole number from lLow to lHigh, both included.
     */
    public static long RndRange(long lLow,long lHigh)
    {
        // nextLong leaves out its upper bound, hence the +1: RndRange(1,6) calls nextLong(1,7),
        // and lLow equal to lHigh returns lLow.
        return ThreadLocalRandom.current().nextLong(lLow,lHigh+1);
    }
}
