/*
 * Tests keyword storage in a set's name, a log-file filter and byte-order conversions.
 */
package com.belrador.data;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

public class DataTest
{
    @Test
    public void keywordSets()
    {
        TopicalSet set=new TopicalSet();
        assertTrue(TopicalKeywords.SetKeywords(set,new String[]{" a ","b"}));
        assertEquals("a;b",set.getName());
        assertTrue(TopicalKeywords.HasKeywords(set));
        assertArrayEquals(new String[]{"a","b"},TopicalKeywords.GetKeywords(set));
        // A keyword holding ';' is refused, and the name stays as it was.
        assertFalse(TopicalKeywords.SetKeywords(set,new String[]{"c","d;e"}));
        assertEquals("a;b",set.getName());
        // "one" on its own is not taken as keywords.
        assertFalse(TopicalKeywords.HasKeywords("one"));
        assertArrayEquals(new String[]{"x","y"},TopicalKeywords.GetKeywords(" x ; y ;"));
    }

    @Test
    public void logFileFilter()
    {
        FFTopicalDictionary filter=new FFTopicalDictionary();
        // Only the last extension counts: CLOG is accepted, and a name ending in .txt after it is
        // not.
        assertTrue(filter.accept(new File("ship.CLOG")));
        assertFalse(filter.accept(new File("ship.clog.txt")));
    }

    @Test
    public void byteOrder()
    {
        // Itom reverses the four bytes of an int.
        assertEquals(0x44332211,Intel.Itom(0x11223344));
        assertEquals(0x000000ff,Intel.Itom(0xff000000));
        byte[] aBytes={0x01,0x02,0x03,(byte)0xf4};
        // Mtoi reads the array high byte first, and Itom reads it low byte first.
        assertEquals(0x010203f4,Intel.Mtoi(aBytes));
        assertEquals(0xf4030201,Intel.Itom(aBytes));
        long lBits=Double.doubleToLongBits(2.5);
        byte[] aDouble=new byte[8];
        for(int ss=0;ss<8;ss++)
        {
            // Writes the double's bits low byte first, the order in which ItomD reads them back.
            aDouble[ss]=(byte)(lBits>>(8*ss));
        }
        assertEquals(2.5,Intel.ItomD(aDouble),0.0);
    }
}
