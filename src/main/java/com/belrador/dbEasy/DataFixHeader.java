/*
 * Abstract header that each kind of database implements, giving its record size limit and its null
 * state.
 */
package com.belrador.dbEasy;

/** The base of a database header.
 */
public abstract class DataFixHeader
{
    /** @returns the largest size that a record may take.
     */
    public abstract int getMaxSize();
    public abstract boolean isNull();
}
