/*
 * Static helpers that move through a sequential picket file by position. Reload, GetFirst, GetNext
 * and GetPrevious each build a new PktSeqRec from the one passed in, set its position, and fill
 * its payload by reading the picket at that position with PktFileFun.ReadPayload. Append and
 * RecordCount hand the record's file and picket to PktFileFun. A caller walks the file by passing
 * each returned record back in, so the position it carries is the only cursor.
 */
package com.belrador.picket;

import com.belrador.indexer.IndexPhysical;

/**=========================================================================
 * PktSeqFile - a static examplar of how you might search pickets
 * ==========================================================================
 *
 */
public class PktSeqFile {

    public static PktSeqRec Reload(PktSeqRec recS) {
            PktSeqRec rec = new PktSeqRec(recS);
            rec.sPayload = PktFileFun.ReadPayload(recS.getFile(), recS.sPicket
            ,new IndexPhysical(recS.getPos()));
            return rec;        
    }
    
    public static PktSeqRec GetFirst(PktSeqRec recS) {
            PktSeqRec rec = new PktSeqRec(recS);
            rec.setPos(0L);
            rec.sPayload = PktFileFun.ReadPayload(recS.getFile(), recS.sPicket
            ,new IndexPhysical(0L));
            return rec;        
    }

    public static PktSeqRec GetNext(PktSeqRec recS) {
            PktSeqRec rec = new PktSeqRec(recS);
            // The new position is the old one plus one, e.g. 4 becomes 5, and the read below uses
            // it.
            rec.setPos(rec.getPos()+1L);
            rec.sPayload = PktFileFun.ReadPayload(recS.getFile(), recS.sPicket
            ,new IndexPhysical(rec.getPos()));
            return rec;        
    }

    public static PktSeqRec GetPrevious(PktSeqRec recS) {
            PktSeqRec rec = new PktSeqRec(recS);
            // At position 0 the position stays put, so asking for the previous of the first record
            // reads the first record again instead of going to -1; 3 becomes 2.
            if(recS.getPos() != 0L)
                rec.setPos(recS.getPos()-1L);
            rec.sPayload = PktFileFun.ReadPayload(recS.getFile(), recS.sPicket
            ,new IndexPhysical(rec.getPos()));
            return rec;        
    }     

    public static boolean Append(PktSeqRec rec) {
            return PktFileFun.AppendPicket(rec.getFile(), rec.sPicket, rec.sPayload);
    }

    public static long RecordCount(PktSeqRec recS) {
            return PktFileFun.TallyPickets(recS.getFile(), recS.sPicket);
    }


}
