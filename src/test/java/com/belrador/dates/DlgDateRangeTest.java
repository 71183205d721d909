/*
 * Drives dlgDateRange through DialogDriver: an answer is registered first, the modal dialog is
 * shown, and once a window holding a JTextField appears the answer reads or edits the two date
 * fields and presses a button. Okay copies the typed dates into the DatePair, while Cancel makes
 * get return false with the dates that set gave.
 */
package com.belrador.dates;

import static org.junit.Assert.*;

import com.belrador.DialogDriver;

import javax.swing.JTextField;

import org.junit.Test;

public class DlgDateRangeTest
{
    /**
     * The start is later than the end on purpose; the dialog is expected to show the earlier date
     * in the start field.
     */
    private static DatePair MkPair()
    {
        DatePair pair=new DatePair();
        pair.dateStart=DateX.MkDate(2021,3,9);
        pair.dateEnd=DateX.MkDate(2021,3,7);
        return pair;
    }

    private static JTextField Field(java.awt.Window window,boolean bStart)
    {
        // The start field stands above the end field.
        JTextField first=DialogDriver.Find(window,JTextField.class,f -> true);
        // Two fields are told apart only by height: the first one found is compared with any other
        // one.
        JTextField other=DialogDriver.Find(window,JTextField.class,f -> f!=first);
        return ((first.getY() < other.getY())==bStart) ? first : other;
    }

    @Test
    public void okayReadsBothFields()
    {
        dlgDateRange dlg=new dlgDateRange(null,true);
        DatePair pair=MkPair();
        dlg.set(pair);
        String[] aShown=new String[2];
        DialogDriver.Answer(JTextField.class,window ->
        {
            aShown[0]=Field(window,true).getText();
            aShown[1]=Field(window,false).getText();
            Field(window,true).setText("2022-01-02");
            Field(window,false).setText("2022-02-03");
            DialogDriver.Press(window,"Okay");
        });
        // setVisible blocks until the registered answer presses a button, because the dialog is
        // modal.
        dlg.setVisible(true);
        assertArrayEquals(new String[]{"2021-03-07","2021-03-09"},aShown);
        assertTrue(dlg.get(pair));
        assertEquals(DateX.MkDate(2022,1,2),pair.dateStart);
        assertEquals(DateX.MkDate(2022,2,3),pair.dateEnd);
        dlg.dispose();
        // Set without a pair, then Okay untouched: the fields hold the creation day.
        dlg=new dlgDateRange(null,true);
        dlg.set(null);
        DialogDriver.Answer(JTextField.class,window -> DialogDriver.Press(window,"Okay"));
        dlg.setVisible(true);
        assertTrue(dlg.get(pair));
        // The expected day is today passed through Format and Parse, which drops the time of day.
        assertEquals(DateParser.Parse(DateParser.Format(new java.util.Date())),pair.dateStart);
        assertEquals(pair.dateStart,pair.dateEnd);
        dlg.dispose();
    }

    @Test
    public void cancelKeepsTheDates()
    {
        dlgDateRange dlg=new dlgDateRange(null,true);
        dlg.set(MkPair());
        DialogDriver.Answer(JTextField.class,window ->
        {
            Field(window,true).setText("2022-01-02");
            DialogDriver.Press(window,"Cancel");
        });
        dlg.setVisible(true);
        DatePair pair=new DatePair();
        // After Cancel, get still fills the pair, with the two dates from set in order and the
        // typed start ignored.
        assertFalse(dlg.get(pair));
        assertEquals(DateX.MkDate(2021,3,7),pair.dateStart);
        assertEquals(DateX.MkDate(2021,3,9),pair.dateEnd);
        dlg.dispose();
    }
}
