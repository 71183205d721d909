package com.belrador.tv;

/** A tag and its value.
 */
public class Tag
{
    public String sTag;
    public String sValue;
    public Tag(String sTag,String sValue)
    {
        this.sTag=sTag;
        this.sValue=sValue;
    }
}
