/*
 * Holds one record as an ordered list of tag and value pairs. PasArray writes the record to a
 * single line, and reads it back, as alternating tag and value strings. Create builds a record
 * with one field per definition in a header, and setValue fills in fields by tag name.
 */
package com.belrador.dbEasy;

import com.belrador.pascal.PasArray;
import com.belrador.tv.Tag;

import java.util.Vector;

/*
 * Data from a single record.
 */
public class DatabaseRec 
    {
  /**
   * Order matters: toString writes the fields in this order and FromString restores it.
   */
  public Vector<Tag> fields=new Vector<Tag>();
  
  public DatabaseRec()
    {}
  @Override
  public String toString()
      {
      // Flattens to tag, value, tag, value, so two fields (a,1) and (b,2) become the four strings
      // a, 1, b, 2 before PasArray.Write.
      Vector<String> array=new Vector<String>();
      for(int ss=0;ss<fields.size();ss++)
          {
          Tag ref=fields.elementAt(ss);
          array.add(ref.sTag);
          array.add(ref.sValue);
          }
      String[] aData=new String[array.size()];
      return PasArray.Write(array.toArray(aData));
      }
  public boolean isNull()
      {
      return fields.isEmpty();
      }
  // ------------------------------------------------------------------------- HELPERS
  public String[] getTags()
      {
      // Both arrays follow field order, so getTags()[i] and getValues()[i] belong to the same
      // field.
      String[] array=new String[fields.size()];
      for(int ss=0;ss<fields.size();ss++)
          array[ss]=fields.get(ss).sTag;
      return array;
      }
  public String[] getValues()
      {
      String[] array=new String[fields.size()];
      for(int ss=0;ss<fields.size();ss++)
          array[ss]=fields.get(ss).sValue;
      return array;
      }
  // --
  static public  DatabaseRec FromString(String sLine)
      {
      // STANDARD "pascal-string"  format
      String[] array=PasArray.Read(sLine);
      DatabaseRec result=new DatabaseRec();
      // Steps two at a time, pairing each even-index string as a tag with the next string as its
      // value.
      for(int ss=0;ss<array.length;ss=ss+2)
          {
          result.fields.add(new Tag(array[ss], array[ss+1]) );
          }
      return result;
      }
  static public DatabaseRec Create(DatabaseHeader header)
      {
      DatabaseRec result=new DatabaseRec();
      for(int ss=0;ss<header.fieldsDef.size();ss++)
          {
          // Each field starts with a single space as its value rather than an empty string.
          result.fields.add(new Tag(header.fieldsDef.elementAt(ss).sTagName," "));
          }
      return result;
      }
  static public DatabaseRec Create(Database db)
      {
      // Casts the database's header to DatabaseHeader, giving the same field set as
      // Create(DatabaseHeader).
      return DatabaseRec.Create((DatabaseHeader) db.header);
      }
  // ---------------------------------------------
  public boolean setValue(final String sTag,final int iValue)
        {
        return setValue(sTag, String.valueOf(iValue));
        }
  public boolean setValue(final String sTag,final long iValue)
        {
        return setValue(sTag, String.valueOf(iValue));
        }
  public boolean setValue(final String sTag,final boolean iValue)
        {
        return setValue(sTag, String.valueOf(iValue));
        }
  /**
   * Only the first field whose tag matches is set. When no field has that tag, nothing changes and
   * false is returned, so setValue never adds fields.
   */
  public boolean setValue(final String sTag,final String sValue)
        {
        for(int ss=0;ss<fields.size();ss++)
            {
            Tag ref=fields.get(ss);
            if(ref.sTag.equals(sTag))
                {
                ref.sValue=sValue;
                return true;
                }
            }
        return false;
        }
  }
