/*
 * Checks OptionFound.Parse: each option found gets, as its params, the arguments up to the next
 * option, in order of appearance, and empty or null input gives no results.
 */
package com.belrador.console;

import static org.junit.Assert.*;

import org.junit.Test;

public class OptionFoundTest
{
    @Test
    public void parseCutsParamsBetweenOptions()
    {
        CommandOption[] opts={new CommandOption("-out"),new CommandOption("-in"),new CommandOption("-v")};
        // Order follows the args, not opts: -in comes first although -out is listed first, and the
        // unused -v is absent.
        OptionFound[] found=OptionFound.Parse(opts,new String[]{"-in","a","b","-out","c"});
        assertEquals(2,found.length);
        assertEquals("-in",found[0].opt.sToken);
        assertArrayEquals(new String[]{"a","b"},found[0].params);
        assertEquals("-out",found[1].opt.sToken);
        assertArrayEquals(new String[]{"c"},found[1].params);
        assertFalse(found[0].isNull());
        assertTrue(new OptionFound().isNull());
    }

    @Test
    public void oneOptionRepeatedOrNone()
    {
        CommandOption[] opts={new CommandOption("-in")};
        OptionFound[] found=OptionFound.Parse(opts,new String[]{"x","-in","a","-in"});
        assertEquals(1,found.length);
        // Text before the first option is dropped, and a repeat of an option already found is kept
        // as a plain parameter.
        assertArrayEquals(new String[]{"a","-in"},found[0].params);
        assertEquals(0,OptionFound.Parse(opts,new String[]{"a"}).length);
        assertEquals(0,OptionFound.Parse(null,new String[]{"-in"}).length);
        assertEquals(0,OptionFound.Parse(opts,null).length);
    }
}
