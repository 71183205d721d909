/*
 * Builds a sequential record file in a temporary folder with PktSeqFile.Append and walks it with
 * GetFirst, GetNext, GetPrevious and Reload. Positions count records from 0, and a PktIdxRec names
 * its index file after the data file with ".idxL" added.
 */
package com.belrador.picket;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PktSeqFileTest
{
    @Rule
    public TemporaryFolder tmp=new TemporaryFolder();

    private PktSeqRec MkFile(String... aPayloads)
    {
        // One record is reused: its payload is replaced before each Append.
        PktSeqRec rec=new PktSeqRec(new File(tmp.getRoot(),"notes"),0L);
        for(String sPayload : aPayloads)
        {
            rec.sPayload=sPayload;
            assertTrue(PktSeqFile.Append(rec));
        }
        return rec;
    }

    @Test
    public void walkTheRecords()
    {
        // A payload with a line break still counts as one record.
        PktSeqRec rec=MkFile("one","two\nlines","three");
        assertEquals(3,PktSeqFile.RecordCount(rec));
        rec=PktSeqFile.GetFirst(rec);
        assertEquals("one",rec.sPayload);
        rec=PktSeqFile.GetNext(rec);
        assertEquals("two\nlines",rec.sPayload);
        rec=PktSeqFile.GetNext(rec);
        assertEquals("three",rec.sPayload);
        assertEquals(2L,rec.getPos());
        rec.sPayload="changed";
        // Reload reads the record again from the file, so the payload changed in memory is
        // replaced.
        assertEquals("three",PktSeqFile.Reload(rec).sPayload);
        rec=PktSeqFile.GetPrevious(rec);
        assertEquals("two\nlines",rec.sPayload);
        assertEquals(new File(rec.getFile().getPath()+".idxL"),new PktIdxRec(rec).fileIndex);
        assertFalse(new PktIdxRec(rec).isNull());
    }

    @Test
    public void endsOfTheFile()
    {
        PktSeqRec rec=new PktSeqRec(new File(tmp.getRoot(),"missing"),"#",0L);
        assertEquals(0,PktSeqFile.RecordCount(rec));
        // A file that does not exist counts 0 records, and GetFirst gives a null payload.
        assertNull(PktSeqFile.GetFirst(rec).sPayload);
        rec=MkFile("one","two");
        // Reading past the last record gives a null payload, while going back from the first stays
        // at position 0.
        PktSeqRec last=PktSeqFile.GetNext(PktSeqFile.GetNext(PktSeqFile.GetFirst(rec)));
        assertNull(last.sPayload);
        PktSeqRec first=PktSeqFile.GetPrevious(PktSeqFile.GetFirst(rec));
        assertEquals(0L,first.getPos());
        assertEquals("one",first.sPayload);
        // Appending fails when the path is a folder.
        assertFalse(PktSeqFile.Append(new PktSeqRec(tmp.getRoot(),0L)));
        assertTrue(new PktIdxRec().isNull());
    }
}
