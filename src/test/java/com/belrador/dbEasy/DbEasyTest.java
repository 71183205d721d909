/*
 * Checks DatabaseHeader and DatabaseRec: a header of named fields with widths, its file name and
 * text form, the refusal of bad fields, and records built from a header that write their values as
 * text and read them back.
 */
package com.belrador.dbEasy;

import static org.junit.Assert.*;

import com.belrador.tv.Tag;

import org.junit.Test;

public class DbEasyTest
{
    private static DatabaseHeader MkHeader()
    {
        // The file name is the header name with EasyOps.FILE_TYPE added.
        DatabaseHeader header=new DatabaseHeader("people");
        assertTrue(header.add("name",20));
        assertTrue(header.add("age","3"));
        return header;
    }

    @Test
    public void headerRoundTrip()
    {
        DatabaseHeader header=MkHeader();
        assertEquals("people"+EasyOps.FILE_TYPE,header.getFileName());
        assertEquals(new DatabaseHeader("people"+EasyOps.FILE_TYPE).getFile(),header.getFile());
        // 20 + "20:" + 3 + "3:" = 28, and "28:" for the total.
        assertEquals(31,header.getSize());
        // The maximum size is twice the size, 2 × 31 = 62.
        assertEquals(62,header.getMaxSize());
        DatabaseHeader back=DatabaseHeader.FromString(header.toString());
        assertEquals(header.toString(),back.toString());
        assertEquals(header.getSize(),back.getSize());
        // hasTag is given an empty value, so it matches on the field name.
        assertTrue(back.hasTag(new Tag("age","")));
        assertFalse(back.isNull());
        assertTrue(new DatabaseHeader().isNull());
    }

    @Test
    public void headerRefusals()
    {
        DatabaseHeader header=new DatabaseHeader();
        // A blank or null name, a zero width and a width that is not a number are each refused,
        // and the header stays null.
        assertFalse(header.add("",5));
        assertFalse(header.add("  ",5));
        assertFalse(header.add(null,5));
        assertFalse(header.add("name",0));
        assertFalse(header.add("name","many"));
        assertTrue(header.isNull());
    }

    @Test
    public void recordRoundTrip()
    {
        DatabaseHeader header=MkHeader();
        DatabaseRec rec=DatabaseRec.Create(new Database(header));
        assertArrayEquals(new String[]{"name","age"},rec.getTags());
        // A value holding ':' and a non-ASCII letter must come back unchanged from the text form.
        assertTrue(rec.setValue("name","Zoë: the 1st"));
        assertTrue(rec.setValue("age",42));
        assertFalse(rec.setValue("height",true));
        DatabaseRec back=DatabaseRec.FromString(rec.toString());
        assertArrayEquals(rec.getTags(),back.getTags());
        assertArrayEquals(new String[]{"Zoë: the 1st","42"},back.getValues());
        assertTrue(header.isSchema(back));
        back.fields.add(new Tag("height","180"));
        assertFalse(header.isSchema(back));
        // A new record holds a single space for each field.
        assertArrayEquals(new String[]{" "," "},DatabaseRec.Create(header).getValues());
    }

    @Test(expected=IllegalArgumentException.class)
    public void cutRecordIsRefused()
    {
        // The text says the next value has 5 characters but only 2 follow, so FromString throws.
        DatabaseRec.FromString("2:4:name5:Zo");
    }
}
