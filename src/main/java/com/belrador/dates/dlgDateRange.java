/*
 * A modal dialog edits a start date and an end date in two text fields. The caller passes a
 * DatePair to set, which fills the fields, then shows the dialog. After it closes, the caller
 * calls get to copy the dates into a pair and learn whether Okay was pressed. Okay parses both
 * fields into the stored dates and hides the dialog, while Cancel hides it without parsing. The
 * stored dates and bOkay are the state shared between the button handlers and get.
 */
package com.belrador.dates;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;

public class dlgDateRange extends javax.swing.JDialog {

    /**
     * Both default to the moment the dialog is built, so get returns that time for each date when
     * set got nothing usable and Okay was not pressed.
     */
    private java.util.Date endDate=new java.util.Date();
    private java.util.Date startDate=new java.util.Date();
    /**
     * Only the button handlers set this; closing the window with its frame control changes neither
     * the flag nor the dates.
     */
    private boolean bOkay=false;
    
    /**
     * With modal true, setVisible(true) blocks the caller until a button hides the dialog; that is
     * when get should be called.
     */
    public dlgDateRange(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }
    /**
     * The caller's pair is normalized in place before its dates are taken. A null or null-valued
     * pair leaves the dates at their defaults, which are the creation time, and the fields show
     * them.
     */
    public void set(DatePair pair)
        {
        if(pair != null && !pair.isNull())
            {
            pair.normalize();
            startDate=pair.dateStart;
            endDate=pair.dateEnd;
            }
        
       // The fields are refreshed even when the pair was skipped, so the placeholder text is
       // always replaced by the current dates.
       String str="";
       str=DateParser.Format(endDate);
       jtfEndDate.setText(str);
       
       str=DateParser.Format(startDate);
       jtfStartDate.setText(str);
       
        }
   /**
    * Copies the date references into the caller's pair whether or not Okay was pressed; the return
    * value tells the caller whether to use them. A null pair only returns the flag.
    */
   public boolean get(DatePair pair)
        {
        if( pair != null )
            {
            pair.dateStart=startDate;
            pair.dateEnd=endDate;
            }
        return bOkay;
        }
    @SuppressWarnings("unchecked")
    private void initComponents() {//GEN-BEGIN:initComponents
        jbOkay = new JButton();
        jbCancel = new JButton();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jtfEndDate = new JTextField();
        jtfStartDate = new JTextField();
        // The two fillers give pack a minimum extent, so the window is not shrunk to fit only the
        // fields and buttons.
        filler1 = new Box.Filler(new Dimension(0, 300), new Dimension(0, 300), new Dimension(32767, 300));
        filler2 = new Box.Filler(new Dimension(350, 0), new Dimension(350, 0), new Dimension(350, 32767));

        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // AbsoluteLayout places each component at the fixed x and y in its constraints, and a
        // width or height of -1 uses the component's preferred size.
        getContentPane().setLayout(new AbsoluteLayout());

        jbOkay.setText(" Okay ");
        jbOkay.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbOkayActionPerformed(evt);
            }
        });
        getContentPane().add(jbOkay, new AbsoluteConstraints(60, 220, -1, -1));

        jbCancel.setText(" Cancel ");
        jbCancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jbCancelActionPerformed(evt);
            }
        });
        getContentPane().add(jbCancel, new AbsoluteConstraints(250, 220, -1, -1));

        jLabel1.setText(" End: ");
        getContentPane().add(jLabel1, new AbsoluteConstraints(30, 120, -1, -1));

        jLabel2.setText(" Start: ");
        getContentPane().add(jLabel2, new AbsoluteConstraints(30, 20, -1, -1));

        jtfEndDate.setText("YYYY-MM-DD");
        getContentPane().add(jtfEndDate, new AbsoluteConstraints(50, 160, 310, -1));

        jtfStartDate.setText("YYYY-MM-DD");
        getContentPane().add(jtfStartDate, new AbsoluteConstraints(50, 60, 310, -1));
        getContentPane().add(filler1, new AbsoluteConstraints(10, 10, 0, 280));
        getContentPane().add(filler2, new AbsoluteConstraints(30, 280, -1, -1));

        pack();
    }//GEN-END:initComponents

    private void jbOkayActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbOkayActionPerformed
       String str=jtfEndDate.getText();
       // Both fields are parsed and stored before bOkay is raised, so get sees the new dates
       // together with true.
       endDate=DateParser.Parse(str);
       
       str=jtfStartDate.getText();
       startDate=DateParser.Parse(str);
       bOkay=true;
       // Hiding rather than disposing keeps the fields and dates available for get once the
       // blocking setVisible(true) call returns.
       setVisible(false);
    }//GEN-LAST:event_jbOkayActionPerformed

    private void jbCancelActionPerformed(ActionEvent evt) {//GEN-FIRST:event_jbCancelActionPerformed
    // Cancel leaves the stored dates as they were and only clears the flag.
    bOkay=false;
       setVisible(false);
    }//GEN-LAST:event_jbCancelActionPerformed

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel. */
        try {
            // Switches to the Nimbus look and feel when it is installed; otherwise the default
            // stays, and any failure to load it is logged, not thrown.
            for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(dlgDateRange.class.getName()).log(Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(dlgDateRange.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(dlgDateRange.class.getName()).log(Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(dlgDateRange.class.getName()).log(Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the dialog */
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // When run on its own, a throwaway parent frame is created, and closing the dialog
                // ends the process because no caller is waiting on get.
                dlgDateRange dialog = new dlgDateRange(new javax.swing.JFrame(), true);
                dialog.addWindowListener(new java.awt.event.WindowAdapter() {

                    @Override
                    public void windowClosing(java.awt.event.WindowEvent e) {
                        System.exit(0);
                    }
                });
                dialog.setVisible(true);
            }
        });
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private Box.Filler filler1;
    private Box.Filler filler2;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JButton jbCancel;
    private JButton jbOkay;
    private JTextField jtfEndDate;
    private JTextField jtfStartDate;
    // End of variables declaration//GEN-END:variables
}
