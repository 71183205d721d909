/*
 * Shows a text field in the AwtTrueFalse dialog and returns its text on OK.
 */
package com.belrador.prompters;

import java.awt.TextField;

/** An AWT dialog that asks for a line of text.
 */
public class AwtTextLine
{
    /** @returns the text typed, or null on Cancel or close.
     */
    public static String Prompt(String sPrompt)
    {
        TextField tfText=new TextField(40);
        if(AwtTrueFalse.Show(sPrompt,tfText,"OK","Cancel"))
        {
            // The modal Show call has returned by now, so this is the final text.
            return tfText.getText();
        }
        return null;
    }
}
