/*
 * Shows a list in the shared AwtTrueFalse dialog and reports the row picked.
 */
package com.belrador.prompters;

import java.awt.List;

/** An AWT dialog that asks for one item of a list.
 */
public class AwtSelectOne
{
    /** @returns the index chosen, or -1 when nothing is chosen, on Cancel or close, and at once
     * for a null or empty list.
     */
    public static int SelectOne(String sPrompt,String aList[])
    {
        if((aList==null) || (aList.length==0))
        {
            return -1;
        }
        // At most ten rows show at once; longer lists scroll.
        List lstItems=new List(Math.min(aList.length,10));
        for(int ss=0;ss<aList.length;ss++)
        {
            lstItems.add(aList[ss]);
        }
        if(AwtTrueFalse.Show(sPrompt,lstItems,"OK","Cancel"))
        {
            // getSelectedIndex gives -1 when OK is pressed with no row chosen.
            return lstItems.getSelectedIndex();
        }
        return -1;
    }
}
