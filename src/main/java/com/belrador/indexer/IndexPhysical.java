/*
 * Mutable holder for one record position, which PktFileFun.ReadPayload takes to pick a record.
 */
package com.belrador.indexer;

/** A record position: 0 is the first record.
 */
public class IndexPhysical
{
    public long lPos;
    public IndexPhysical(long lPos)
    {
        this.lPos=lPos;
    }
}
