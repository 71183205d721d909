package com.belrador.picket;

import java.io.File;

/** A picket2 (.idxL) index file name decorator.
 */
public class PktIdxRec extends PktSeqRec {
    public final static String FILE_TYPE = ".idxL";
    protected File fileIndex = null;
    


    public PktIdxRec() {
    }
    /**
     * @param pPick The picket to index
     * @param pIdx  The picket to use as the index
     * @param lPos  The original index of whatever you would like to store
     */
    public PktIdxRec(File pPick, File pIdx, long lPos) {
        super(pPick, lPos);
        fileIndex = pIdx;
    }

    public PktIdxRec(File pPick, File pIdx, String sPrefix, long lPos) {
        super(pPick, sPrefix, lPos);
        fileIndex = pIdx;
    }
    
    public PktIdxRec(PktSeqRec ref) {
        super(ref);
        // Derives the index path from the record's own path, e.g. "notes" gives "notes.idxL".
        fileIndex = new File(file.getPath()+FILE_TYPE);
    }
    public PktIdxRec(PktIdxRec ref) {
        super(ref);
        fileIndex = ref.fileIndex;
    }

    @Override
    public boolean isNull() {
        // A record with no index file is null, whatever the base record holds.
        if(fileIndex==null)
            return true;
        return super.isNull();
    }
    
}
