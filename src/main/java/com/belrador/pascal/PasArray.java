/*
 * Encodes a string array as one run of text and decodes it from a string, a file or a stream.
 * Write puts out the element count as a prefix, then each element as a Pascal string. Every Read
 * form turns its source into an InputStream and passes it to the stream reader, which uses
 * PascalString.ReadLengthPrefix for each number. Reading stops on the last byte of the array, so
 * several arrays can be stored one after another.
 */
package com.belrador.pascal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;

/** An array of Pascal strings: the count as a prefix, then each element as a Pascal string.
 * @see PascalString
 */
public class PasArray
{
    public static String Write(String[] array)
    {
        StringBuilder sb=new StringBuilder();
        sb.append(array.length).append(PascalString.PREFIX_END);
        for(int ss=0;ss<array.length;ss++)
        {
            // The prefix counts UTF-8 bytes, not chars, to match how Read consumes the text: {"é"}
            // is written as 1:2:é.
            sb.append(array[ss].getBytes(StandardCharsets.UTF_8).length);
            sb.append(PascalString.PREFIX_END);
            sb.append(array[ss]);
        }
        return sb.toString();
    }
    /** Reads one array from the start of the string.
     * @throws IllegalArgumentException when the string holds no such array.
     */
    public static String[] Read(String str)
    {
        return Read(new ByteArrayInputStream(str.getBytes(StandardCharsets.UTF_8)));
    }
    /** Reads one array, stopping at its end, from the file's current position.
     */
    public static String[] Read(RandomAccessFile reader)
    {
        // The channel stream reads from the file's own position and moves it, so the file pointer
        // ends just after the array.
        return Read(Channels.newInputStream(reader.getChannel()));
    }
    /** Reads one array, stopping exactly at its end, so that arrays can follow each other.
     * @throws IllegalArgumentException when the stream holds no such array.
     */
    public static String[] Read(InputStream reader)
    {
        try
        {
            String[] result=new String[ReadPrefix(reader)];
            for(int ss=0;ss<result.length;ss++)
            {
                int iLen=ReadPrefix(reader);
                // readNBytes returns fewer bytes only at the end of the stream, and this check
                // turns that into an error.
                byte[] aBytes=reader.readNBytes(iLen);
                if(aBytes.length!=iLen)
                {
                    throw new IllegalArgumentException("Pascal string cut short");
                }
                result[ss]=new String(aBytes,StandardCharsets.UTF_8);
            }
            return result;
        }
        catch(IOException ex)
        {
            // Wrapped so callers need not declare IOException; format errors stay
            // IllegalArgumentException.
            throw new UncheckedIOException(ex);
        }
    }
    private static int ReadPrefix(InputStream reader) throws IOException
    {
        int iLen=PascalString.ReadLengthPrefix(reader);
        if(iLen==-1)
        {
            throw new IllegalArgumentException("No Pascal-string prefix");
        }
        return iLen;
    }
}
