/*
 * Wraps a database header, keeping the reference it is given.
 */
package com.belrador.dbEasy;

/** A database, known by its header.
 */
public class Database
{
    public DataFixHeader header;
    public Database(DataFixHeader header)
    {
        this.header=header;
    }
}
