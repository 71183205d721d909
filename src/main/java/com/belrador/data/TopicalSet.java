/*
 * Holds a set's name, where TopicalKeywords stores the set's keywords.
 */
package com.belrador.data;

/** A named set whose name holds its keyword string.
 */
public class TopicalSet
{
    /**
     * Starts as "" rather than null.
     */
    private String sName="";
    public String getName()
    {
        return sName;
    }
    public void setName(String sName)
    {
        this.sName=sName;
    }
}
