/*
 * A dialog that lets the user step through months and pick a day, leaving the result in
 * dateSelected. The month buttons call showMonth, which moves the calendar panel and updates the
 * label. Okay reads the panel's selected day and turns it into a DateStamp. Okay and Cancel hide
 * the dialog rather than dispose of it, so the caller reads dateSelected afterwards.
 */
package com.belrador.prompters;

import com.belrador.dates.DateStamp;
import com.belrador.dates.DateX;
import com.belrador.dates.MonthEnglish;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/** A dialog for picking a day from a calendar, opened on the current month.
 */
public class SwingDatePicker1 extends JDialog
{
    /** The day chosen, at midnight, once Okay is pressed; null otherwise.
     */
    public DateStamp dateSelected=null;
    /**
     * Starts on the current year and month.
     */
    private final SwingCalendarPanel pnlCalendar=new SwingCalendarPanel(DateX.GetYear(),DateX.GetMonth());
    private final JLabel lblMonth=new JLabel("",SwingConstants.CENTER);

    public SwingDatePicker1()
    {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        JButton btnPrevious=new JButton(" < ");
        // Month arithmetic is left to setMonth, which rolls month 0 or month 13 into the next or
        // previous year.
        btnPrevious.addActionListener(evt -> showMonth(-1));
        JButton btnNext=new JButton(" > ");
        btnNext.addActionListener(evt -> showMonth(1));
        JPanel pnlMonth=new JPanel(new BorderLayout());
        pnlMonth.add(btnPrevious,BorderLayout.WEST);
        pnlMonth.add(lblMonth,BorderLayout.CENTER);
        pnlMonth.add(btnNext,BorderLayout.EAST);

        JButton btnOkay=new JButton(" Okay ");
        btnOkay.addActionListener(evt ->
        {
            int iDay=pnlCalendar.getSelectedDay();
            // 0 means no day was picked, so Okay then leaves dateSelected as it was.
            if(iDay!=0)
            {
                dateSelected=new DateStamp(DateX.MkDate(pnlCalendar.getYear(),pnlCalendar.getMonth(),iDay));
            }
            setVisible(false);
        });
        JButton btnCancel=new JButton(" Cancel ");
        btnCancel.addActionListener(evt -> setVisible(false));
        JPanel pnlButtons=new JPanel();
        pnlButtons.add(btnOkay);
        pnlButtons.add(btnCancel);

        getContentPane().add(pnlMonth,BorderLayout.NORTH);
        getContentPane().add(pnlCalendar,BorderLayout.CENTER);
        getContentPane().add(pnlButtons,BorderLayout.SOUTH);
        // Sets the label for the starting month before pack sizes the dialog around it.
        showMonth(0);
        pack();
        setLocationRelativeTo(null);
    }
    /** Moves the calendar by that many months.
     */
    private void showMonth(int iMonths)
    {
        // The label reads the month back from the panel after setMonth, so it shows the
        // rolled-over month and year: month 12 plus one shows January of the next year.
        pnlCalendar.setMonth(pnlCalendar.getYear(),pnlCalendar.getMonth()+iMonths);
        lblMonth.setText(MonthEnglish.GetMonth(pnlCalendar.getMonth())+" "+pnlCalendar.getYear());
    }
}
