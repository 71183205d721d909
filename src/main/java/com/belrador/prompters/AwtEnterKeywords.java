/*
 * Asks for a line of keywords and splits it into separate keywords.
 */
package com.belrador.prompters;

import com.belrador.Text;
import com.belrador.data.TopicalKeywords;

/** An AWT dialog that asks for keywords separated by ';'.
 */
public class AwtEnterKeywords
{
    /** @returns the keywords, trimmed; an empty array on Cancel, on close, or when nothing was
     * typed.
     */
    public static String[] PromptKeywords(String sPrompt)
    {
        String sText=AwtTextLine.Prompt(sPrompt);
        // null is tested first because Text.IsEmpty calls trim on its argument; blank text gives
        // no keywords.
        if((sText==null) || Text.IsEmpty(sText))
        {
            return new String[0];
        }
        // GetKeywords splits on ';' and drops empty fields, as DataTest shows: " x ; y ;" gives
        // {"x","y"}.
        return TopicalKeywords.GetKeywords(sText);
    }
}
