package com.belrador.dbEasy;

import com.belrador.Text;
import com.belrador.pascal.PascalString;
import com.belrador.tv.Tag;

import java.io.File;
import java.util.Vector;

/*
 * HEADER -- Bytes 0-# for File Location.
 * 
 * # 5 4 3 2 1 [7][6][5][4][3][2][1] --> Header
 *   . 2 5 . 9 [x][x][x][x][x][x][x] --> Header.
 * 
 */
public class  DatabaseHeader extends DataFixHeader
    {
    
    protected Vector<DatabaseFieldDefinition> fieldsDef=new Vector<DatabaseFieldDefinition>();
    protected File fDatabase=EasyOps.GetDefaultFileName();
    // -----
    public DatabaseHeader()
        {}        
    public DatabaseHeader(File file)
       {
       fDatabase=EasyOps.GetProperFileName(file);
       }
    public DatabaseHeader(String sDatabaseName)
        {
        fDatabase=EasyOps.GetProperFileName(sDatabaseName);
        }

    /**
     * Each field counts its estimate plus the length prefix for that estimate. A final prefix is
     * then added for the total.
     */
    public int getSize()
        {
        int iTotal=0;
        for(int ss=0;ss<fieldsDef.size();ss++)
            {
            // They only take up space based on minimum-size
            final int est=fieldsDef.elementAt(ss).iTagEstimate;
            iTotal += est;
            // Length prefix for the estimate ...
            iTotal += PascalString.CalcPrefixSize(est);
            }
        // Just for good measure ...
        iTotal += PascalString.CalcPrefixSize(iTotal);
        return iTotal;
        }
    /**
     * Allows twice the estimated size.
     */
    @Override
    public int getMaxSize()
        {
        int isz=getSize();
        return isz*2;
        }

    /*
     * Is the Header nill?
     */
    @Override
    public boolean isNull()
        {
        return fieldsDef.isEmpty();
        }
    /**
     * Format: path, then one "|name<TAB>size" per field. FromString reads this format back.
     */
    @Override
    public String toString()
        {
        StringBuilder sb=new StringBuilder();
        // The database file is listed first ...
        sb.append(fDatabase.getPath());
        for(int ss=0;ss<fieldsDef.size();ss++)
            {
            DatabaseFieldDefinition ref=fieldsDef.elementAt(ss);
            // Append with seperator
            sb.append("|");
            sb.append( ref.sTagName+"\t"+ref.iTagEstimate );
            }
        return sb.toString();
        }
       
    public File getFile()
        {
        return fDatabase;
        }
    
    public String getFileName()
        {
        return fDatabase.getPath();
        }
    // --
    static public DatabaseHeader FromString(String sLine)
        {
        DatabaseHeader result=new DatabaseHeader();
        // File is listed first
        String[] array=Text.Split(sLine, '|');
        if(array.length == 0)
            return result;
        // We're just getting it, we're not fixing it
        result.fDatabase=new File(array[0]);
        // But, we do fix up ... the definitions ...
        for(int ss=0;ss<array.length;ss++)
            {
            // We requires TWO pieces
            String[] sf=Text.Split(array[ss], '\t');
            if(sf.length == 2)
               result.add(sf[0], sf[1]);
            }
        return result;
        }
    // --
   public boolean add(String sTagName, String sSizeEst)
       {
       try
           {
           return add(sTagName, Integer.parseInt(sSizeEst));
           }
       catch(Exception ex)
           {
           return false;
           }
       }
   /**
    * Rejects null or empty names and sizes of zero or below. Duplicate names are not checked, and
    * hasTag matches the first one.
    */
   public boolean add(String sTagName, int iSizeEst)
        {
        if(sTagName == null || Text.IsEmpty(sTagName))
            return false;
        if(iSizeEst <= 0)
           return false;
        DatabaseFieldDefinition def=new DatabaseFieldDefinition();
        def.sTagName=sTagName;
        def.iTagEstimate=iSizeEst;
        return fieldsDef.add(def);
        }
    /*
     * We need to ACCEPT these. Be a bit forgiving on order, so long as
     * the fields match.
     */
    public boolean isSchema(DatabaseRec rec)
        {
        for(int ss=0;ss<rec.fields.size();ss++)
            {
            Tag tag=rec.fields.get(ss);
            if(hasTag(tag) == false)
               return false;
            }
        return true;
        }
    public boolean hasTag(Tag tag)
        {
        for(int ss=0;ss<fieldsDef.size();ss++)
            {
             DatabaseFieldDefinition dd=fieldsDef.elementAt(ss);
             if(dd.sTagName.equals(tag.sTag))
                 return true;
            }
        return false;
        }
    }
