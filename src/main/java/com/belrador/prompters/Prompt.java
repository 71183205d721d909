package com.belrador.prompters;

import com.belrador.dates.DateStamp;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/** The base class for managing user interaction(s).
 *
 */
public class Prompt extends PromptAWT {
    
    public static DateStamp PromptDate(String sPrompt) {
        SwingDatePicker1 dlg = new SwingDatePicker1();
        dlg.setTitle(sPrompt);
        dlg.setModal(true);
        dlg.setVisible(true); // blocks until user is finished w/dialog
        // Read after the modal dialog has returned and before it is disposed.
        DateStamp result = dlg.dateSelected;
        dlg.dispose();
        dlg = null;
        return result;
    }
    
    /** Simple business-message box
     *
     * @param sMessage The message to display
     */
    public static void Display(String sMessage) {
        JDialog dum = new JDialog(); // parent for the message box
        // Shown so the message box has a visible owner; showMessageDialog blocks, so the owner is
        // disposed only after the box is closed.
        dum.setVisible(true);
        JOptionPane.showMessageDialog(dum, sMessage);
        dum.dispose();
        dum = null;
    }
    
}
