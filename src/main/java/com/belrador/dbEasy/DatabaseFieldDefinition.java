/*
 * Plain mutable holder for one field's tag name and size estimate.
 */
package com.belrador.dbEasy;

/** One field of a database header: its tag and its estimated size.
 */
public class DatabaseFieldDefinition
{
    public String sTagName;
    public int iTagEstimate;
}
