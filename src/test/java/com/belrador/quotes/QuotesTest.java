/*
 * Covers the quote types: Quote3 read from and written as '|'-separated text, Quote3Bean01 and
 * QuoteGBU written to and read from XML, QuoteGBU records in the PasArray layout read from a
 * string, a stream or a random-access file, and GbuArchiveReader loading and counting rated
 * records from an archive file whose folder comes from a system property. The @After method clears
 * that property so no test's folder carries into the next.
 */
package com.belrador.quotes;

import static org.junit.Assert.*;

import com.belrador.archive.ArchiveFiles;
import com.belrador.pascal.PasArray;

import java.io.File;
import java.io.FileInputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class QuotesTest
{
    @Rule
    public TemporaryFolder tmp=new TemporaryFolder();

    private static String MkRecord(String sQuote,String sRating)
    {
        // A record is a PasArray of name-value pairs: source, author, quote and rating.
        return PasArray.Write(new String[]{"source","Book","author","Ann","quote",sQuote,"rating",sRating});
    }

    private void MkArchive(String sText) throws Exception
    {
        // The property must be set before GetReader, which places the archive file under that
        // folder.
        System.setProperty(ArchiveFiles.FOLDER_PROPERTY,tmp.getRoot().getPath());
        File file=ArchiveFiles.GetReader(ArchiveFiles.SupportedReaders.at_NtrGbuQuotes);
        Files.write(file.toPath(),sText.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void clearArchive()
    {
        System.clearProperty(ArchiveFiles.FOLDER_PROPERTY);
    }

    @Test
    public void quoteRecords()
    {
        Quote3 quote=new Quote3();
        assertTrue(quote.isNull());
        // Text with three parts is accepted; two parts are refused, and the author read before is
        // kept.
        assertTrue(quote.fromString("Book|Ann|Be brief."));
        assertTrue(quote.isValid());
        assertEquals("Book|Ann|Be brief.",quote.toString());
        assertFalse(quote.fromString("Book|Ann"));
        assertEquals("Ann",quote.sAuthor);
        // A '|' inside a field makes the quote invalid, since it would split its text form
        // wrongly.
        quote.sAuthor="Ann|Bob";
        assertFalse(quote.isValid());
    }

    @Test
    public void quoteXml() throws Exception
    {
        Quote3 quote=new Quote3();
        // '&' and angle brackets must be escaped in the XML and come back unchanged.
        quote.fromString("Book|Ann & <Bob>|Be brief.");
        QuoteGBU gbu=QuoteGBU.ImportGbuLegacy(MkRecord("Be bold.","BEST"));
        Quote3Bean01[] aBeans={quote.getBean(),new Quote3Bean01()};
        File file=tmp.newFile("quotes.xml");
        // The QuoteGBU element is put just before the closing root tag, so FromXML reads three
        // beans, the last made from a rated quote.
        String sXml=Quote3Bean01.ToXml(aBeans).replace("</com.belrador.quotes>",gbu.toXml()+"</com.belrador.quotes>");
        Files.write(file.toPath(),sXml.getBytes(StandardCharsets.UTF_8));
        Quote3Bean01[] back=Quote3Bean01.FromXML(file);
        assertEquals(3,back.length);
        assertTrue(back[0].equals(aBeans[0]));
        // An empty bean reads back null.
        assertTrue(back[1].isNull());
        assertEquals("Be bold.",new Quote3(back[2]).sQuote);
        assertEquals("Ann",back[2].getAuthor());
    }

    @Test
    public void legacyRatedQuotes() throws Exception
    {
        String sRecords=MkRecord("First.","GOOD")+MkRecord("Second.","UGLY");
        // From a string holding two records, only the first is read.
        QuoteGBU gbu=QuoteGBU.ImportGbuLegacy(sRecords);
        assertEquals("First.",gbu.sQuote);
        assertEquals(QuoteGBU.GbuStatus.gbuGood,gbu.status);
        File file=tmp.newFile("legacy");
        Files.write(file.toPath(),sRecords.getBytes(StandardCharsets.UTF_8));
        // Each call on the same stream or file reads the next record, so the second call gets the
        // second one.
        try(FileInputStream reader=new FileInputStream(file))
        {
            assertEquals("First.",QuoteGBU.ImportGbuLegacy(reader).sQuote);
            assertEquals(QuoteGBU.GbuStatus.gbuUgly,QuoteGBU.ImportGbuLegacy(reader).status);
        }
        try(RandomAccessFile reader=new RandomAccessFile(file,"r"))
        {
            assertEquals("First.",QuoteGBU.ImportGbuLegacy(reader).sQuote);
            assertEquals("Second.",QuoteGBU.ImportGbuLegacy(reader).sQuote);
        }
        // A rating that is not one of the known names gives gbuUnknown.
        assertEquals(QuoteGBU.GbuStatus.gbuUnknown,QuoteGBU.ImportGbuLegacy(MkRecord("Q","meh")).status);
    }

    @Test
    public void archive() throws Exception
    {
        // The archive text starts with the record count and a ':' before the records.
        MkArchive("4:"+MkRecord("a","GOOD")+MkRecord("b","BEST")+MkRecord("c","BAD")+MkRecord("d","GOOD"));
        QuoteGBU[] all=GbuArchiveReader.Load();
        assertEquals(4,all.length);
        assertEquals("d",all[3].sQuote);
        assertEquals(2,GbuArchiveReader.Load(QuoteGBU.GbuStatus.gbuGood).length);
        // The first number caps how many are loaded, so 2 of the 4 come back for gbuAll.
        assertEquals(2,GbuArchiveReader.Load(2,QuoteGBU.GbuStatus.gbuAll).length);
        assertEquals(4,GbuArchiveReader.Tally());
        assertEquals(1,GbuArchiveReader.Tally(QuoteGBU.GbuStatus.gbuBad));
        // A folder written with '\\' is read the same way by both.
        System.setProperty(ArchiveFiles.FOLDER_PROPERTY,tmp.getRoot().getPath().replace('/','\\'));
        assertEquals(4,GbuArchiveReader.Load().length);
        assertEquals(4,GbuArchiveReader.Tally());
    }

    @Test
    public void missingOrBrokenArchive() throws Exception
    {
        System.setProperty(ArchiveFiles.FOLDER_PROPERTY,tmp.getRoot().getPath());
        // With no archive file, Load gives an empty array and Tally gives -1.
        assertEquals(0,GbuArchiveReader.Load().length);
        assertEquals(-1,GbuArchiveReader.Tally());
        // A count of 2 with only one record is treated the same way as no file.
        MkArchive("2:"+MkRecord("a","GOOD"));
        assertEquals(0,GbuArchiveReader.Load().length);
        assertEquals(-1,GbuArchiveReader.Tally());
    }
}
