/*
 * Builds and runs a modal two-button dialog that the other Awt prompters reuse. Show puts the
 * prompt at the top, an optional component in the middle and the buttons at the bottom. It then
 * blocks until a button or the window's close box disposes the dialog. Only the first button sets
 * the answer to true.
 */
package com.belrador.prompters;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** An AWT dialog that shows a prompt and two buttons, for a true/false choice.
 */
public class AwtTrueFalse
{
    /** @returns true for the first button, false for the second or when the window is closed.
     */
    public static boolean PromptTrueFalse(String sPrompt,String sTrue,String sFalse)
    {
        return Show(sPrompt,null,sTrue,sFalse);
    }
    /** Shows the prompt, the given component (if any) under it, and the two buttons; blocks until
     * the dialog is answered.
     */
    static boolean Show(String sPrompt,Component center,String sTrue,String sFalse)
    {
        // Modal with no owner frame, so setVisible(true) below blocks the caller until dispose.
        final Dialog dlg=new Dialog((Frame)null,sPrompt,true);
        // A one-element array lets the lambdas set the answer, which they could not do to a local
        // boolean.
        final boolean[] aChoice={false};
        dlg.add(new Label(sPrompt),BorderLayout.NORTH);
        if(center!=null)
        {
            dlg.add(center,BorderLayout.CENTER);
        }
        Button btnTrue=new Button(sTrue);
        btnTrue.addActionListener(evt ->
        {
            aChoice[0]=true;
            dlg.dispose();
        });
        Button btnFalse=new Button(sFalse);
        btnFalse.addActionListener(evt -> dlg.dispose());
        Panel pnlButtons=new Panel();
        pnlButtons.add(btnTrue);
        pnlButtons.add(btnFalse);
        dlg.add(pnlButtons,BorderLayout.SOUTH);
        // Without this listener the close box would do nothing, and the modal call would never
        // return.
        dlg.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent evt)
            {
                dlg.dispose();
            }
        });
        // pack sizes the dialog first, so centering on the screen uses its real size; the
        // listeners are attached before setVisible because that call blocks.
        dlg.pack();
        dlg.setLocationRelativeTo(null);
        dlg.setVisible(true);
        return aChoice[0];
    }
}
