/*
 * Answers each prompt of PromptAWT and Prompt through DialogDriver: an answer is queued for a
 * component class the dialog will hold, the blocking prompt is called, and the answer fills a
 * field, selects an item or presses a button by its label. The tests check what each prompt
 * returns for accept, cancel and close, including the calendar prompt, which is clicked at a
 * computed cell.
 */
package com.belrador.prompters;

import static org.junit.Assert.*;

import com.belrador.DialogDriver;
import com.belrador.dates.DateStamp;
import com.belrador.dates.DateX;

import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.MouseEvent;

import javax.swing.JOptionPane;

import org.junit.Test;

public class PromptTest
{
    /**
     * Types into the first TextField of the window, then presses the named button.
     */
    private static void Type(String sText,String sButton)
    {
        DialogDriver.Answer(TextField.class,window ->
        {
            DialogDriver.Find(window,TextField.class,f -> true).setText(sText);
            DialogDriver.Press(window,sButton);
        });
    }

    @Test
    public void trueFalse()
    {
        DialogDriver.Answer(Label.class,window -> DialogDriver.Press(window,"Yes"));
        assertTrue(PromptAWT.PromptTrueFalse("Go on?","Yes","No"));
        DialogDriver.Answer(Label.class,window -> DialogDriver.Press(window,"No"));
        assertFalse(PromptAWT.PromptTrueFalse("Go on?","Yes","No"));
        // Closing the window counts as the false answer.
        DialogDriver.Answer(Label.class,DialogDriver::Close);
        assertFalse(PromptAWT.PromptTrueFalse("Go on?","Yes","No"));
    }

    @Test
    public void textLine()
    {
        Type("hello there","OK");
        assertEquals("hello there",PromptAWT.PromptText("Say:"));
        Type("hello","Cancel");
        // Cancel gives null, not the typed text.
        assertNull(PromptAWT.PromptText("Say:"));
    }

    @Test
    public void keywords()
    {
        // Keywords are split on ';' and trimmed; blank text and Cancel both give an empty array.
        Type(" red ; blue","OK");
        assertArrayEquals(new String[]{"red","blue"},PromptAWT.PromptKeywords("Keywords:"));
        Type("  ","OK");
        assertEquals(0,PromptAWT.PromptKeywords("Keywords:").length);
        Type("red","Cancel");
        assertEquals(0,PromptAWT.PromptKeywords("Keywords:").length);
    }

    @Test
    public void selectOne()
    {
        String[] aList={"one","two","three"};
        DialogDriver.Answer(List.class,window ->
        {
            DialogDriver.Find(window,List.class,l -> true).select(1);
            DialogDriver.Press(window,"OK");
        });
        // SelectOne returns the index of the chosen item, and -1 for no selection, for Cancel even
        // with a selection, and for an empty or null list.
        assertEquals(1,PromptAWT.SelectOne("Pick:",aList));
        DialogDriver.Answer(List.class,window -> DialogDriver.Press(window,"OK"));
        assertEquals(-1,PromptAWT.SelectOne("Pick:",aList));
        DialogDriver.Answer(List.class,window ->
        {
            DialogDriver.Find(window,List.class,l -> true).select(2);
            DialogDriver.Press(window,"Cancel");
        });
        assertEquals(-1,PromptAWT.SelectOne("Pick:",aList));
        assertEquals(-1,PromptAWT.SelectOne("Pick:",new String[0]));
        assertEquals(-1,PromptAWT.SelectOne("Pick:",null));
    }

    @Test
    public void dateFromCalendar()
    {
        java.util.Date[] aShown=new java.util.Date[1];
        DialogDriver.Answer(SwingCalendarPanel.class,window ->
        {
            // ">" moves the calendar one month on, which the check against GetMonth()%12+1
            // confirms, wrapping December to 1.
            DialogDriver.Press(window,">");
            SwingCalendarPanel pnl=DialogDriver.Find(window,SwingCalendarPanel.class,p -> true);
            aShown[0]=DateX.MkDate(pnl.getYear(),pnl.getMonth(),15);
            // The grid starts at the weekday of the 1st, and GetDayOfWeek counts from 1, so -1
            // gives its column; +14 moves on to the 15th. If the 1st falls on weekday 4, the cell
            // is 3 + 14 = 17, column 3, row 2.
            int iCell=DateX.GetDayOfWeek(DateX.MkDate(pnl.getYear(),pnl.getMonth(),1))-1+14;
            int x=(iCell%7)*SwingCalendarPanel.CELL_WIDTH+5;
            // The extra row skips the row above the days, and +5 puts the click inside the cell.
            int y=(1+iCell/7)*SwingCalendarPanel.CELL_HEIGHT+5;
            pnl.dispatchEvent(new MouseEvent(pnl,MouseEvent.MOUSE_CLICKED,0L,0,x,y,1,false));
            DialogDriver.Press(window,"Okay");
        });
        DateStamp date=Prompt.PromptDate("When?");
        assertEquals(aShown[0],date);
        assertEquals(DateX.GetMonth()%12+1,DateX.GetMonth(date));
        DialogDriver.Answer(SwingCalendarPanel.class,window -> DialogDriver.Press(window,"Cancel"));
        // Cancel gives null, and so does Okay with no day clicked.
        assertNull(Prompt.PromptDate("When?"));
        DialogDriver.Answer(SwingCalendarPanel.class,window -> DialogDriver.Press(window,"Okay"));
        assertNull(Prompt.PromptDate("When?"));
    }

    @Test
    public void messageBox()
    {
        Object[] aShown=new Object[1];
        DialogDriver.Answer(JOptionPane.class,window ->
        {
            aShown[0]=DialogDriver.Find(window,JOptionPane.class,p -> true).getMessage();
            DialogDriver.Press(window,"OK");
        });
        Prompt.Display("Saved.");
        assertEquals("Saved.",aShown[0]);
    }
}
