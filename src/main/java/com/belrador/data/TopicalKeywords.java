package com.belrador.data;

/** Utility class that parses strings of key words into individual words.
 */
public class TopicalKeywords
{
    /**
     * RE_STRING is the regex form used by split. RE_CHAR is the same separator, used for indexOf
     * and append.
     */
    public static final String RE_STRING="\\;";
    public static final char RE_CHAR=';';
    /** Return TRUE if keywords exist.
     */
    static public boolean HasKeywords(TopicalSet set)
    {
        return HasKeywords(set.getName());
    }
    /** Returns true if Ks exist.
     */
    static public boolean HasKeywords(String set)
    {
        // A name holding one word without ';' counts as having no keywords.
        if(set.indexOf(RE_CHAR)!=-1)
        {
            return true;
        }
        return false;
    }
    static public String[] GetKeywords(TopicalSet set)
    {
        return GetKeywords(set.getName());
    }
    static public String[] GetKeywords(String set)
    {
        // split drops trailing empty pieces but keeps leading ones: "a; b;" gives {"a","b"}, while
        // ";a" gives {"","a"}.
        String[] result=set.split(RE_STRING);
        for(int ss=0;ss<result.length;ss++)
        {
            result[ss]=result[ss].trim();
        }
        return result;
    }
    static public boolean SetKeywords(TopicalSet set,String[] aWords)
    {
        // A null string means some word held ';'. In that case the set's name is left unchanged.
        String str=SetKeywords(aWords);
        if(str==null) { return false; }
        set.setName(str);
        return true;
    }
    /** Build a formatted string from an array of string-based keywords.
     */
    static public String SetKeywords(String[] aWords)
    {
        StringBuilder sb=new StringBuilder();
        // Words are trimmed before joining: {" a ","b"} gives "a;b". An empty array gives "".
        for(int ss=0;ss<aWords.length;ss++)
        {
            if(ss!=0)
            {
                sb.append(RE_CHAR);
            }
            String str=aWords[ss].trim();
            int iMark=str.indexOf(RE_CHAR);
            if(iMark != -1)
            {
                return null; // a ; is NOT ALLOWED IN A KEYWORD
            }
            sb.append(str);
        }
        return sb.toString();
    }
}
