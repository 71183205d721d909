/*
 * Holds one picket-file record in memory: its file, its 0-based position, its picket and its
 * payload. The default constructor leaves no file, which isNull reports.
 */
package com.belrador.picket;

import java.io.File;

/** A record of a picket file: its picket (the marker), its payload and its position.
 */
public class PktSeqRec
{
    public static final String DEFAULT_PICKET="~PKT~";
    protected File file=null;
    protected long lPos=0L;
    public String sPicket=DEFAULT_PICKET;
    public String sPayload="";

    public PktSeqRec()
    {}
    public PktSeqRec(File file,long lPos)
    {
        this.file=file;
        this.lPos=lPos;
    }
    public PktSeqRec(File file,String sPicket,long lPos)
    {
        this(file,lPos);
        this.sPicket=sPicket;
    }
    public PktSeqRec(PktSeqRec ref)
    {
        // Copies the file, picket and position through the other constructors, then copies the
        // payload.
        this(ref.file,ref.sPicket,ref.lPos);
        sPayload=ref.sPayload;
    }
    public File getFile()
    {
        return file;
    }
    public long getPos()
    {
        return lPos;
    }
    public void setPos(long lPos)
    {
        this.lPos=lPos;
    }
    public boolean isNull()
    {
        return file==null;
    }
}
