/*
 * Draws a month as a seven-column grid and maps a clicked point back to a day. setMonth normalizes
 * the year and month and stores the first cell and the month's length. getSelectedDay and
 * paintComponent both use those stored values, and ptSelected, set by the mouse listener, links a
 * click to its highlight. Row 0 holds the weekday names and rows 1 to 6 the days, which is enough
 * because a month spans at most 37 cells.
 */
package com.belrador.prompters;

import com.belrador.dates.DateX;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JPanel;

/** Paints one month: a weekday heading, then the day numbers in a grid, the day under the
 * selected point marked.
 */
class SwingCalendarPanel extends JPanel
{
    static final int CELL_WIDTH=40;
    static final int CELL_HEIGHT=28;
    private static final String[] WEEKDAYS={"Sun","Mon","Tue","Wed","Thu","Fri","Sat"};
    /** Set by MouseSelect; null until a click.
     */
    Point ptSelected=null;
    private int iYear;
    private int iMonth;
    private int iFirstCell;
    private int iDaysInMonth;

    SwingCalendarPanel(int iYear,int iMonth)
    {
        setBackground(Color.WHITE);
        // Seven columns by seven rows: one heading row and six week rows.
        setPreferredSize(new Dimension(7*CELL_WIDTH,7*CELL_HEIGHT));
        addMouseListener(new MouseSelect(this));
        setMonth(iYear,iMonth);
    }
    int getYear()
    {
        return iYear;
    }
    /** Month is 1-12.
     */
    int getMonth()
    {
        return iMonth;
    }
    /** Shows that month, with nothing selected. Out-of-range months roll over into the next or
     * previous year.
     */
    void setMonth(int iYear,int iMonth)
    {
        java.util.Date first=DateX.MkDate(iYear,iMonth,1);
        this.iYear=DateX.GetYear(first);
        this.iMonth=DateX.GetMonth(first);
        // Sunday is 1, so it takes the first column.
        iFirstCell=DateX.GetDayOfWeek(first)-1;
        iDaysInMonth=DateX.GetDaysInMonth(first);
        // Clearing the point stops a click from an earlier month marking a day in the new one.
        ptSelected=null;
        repaint();
    }
    /** @returns the day under the selected point, or 0 when there is none.
     */
    int getSelectedDay()
    {
        if(ptSelected==null)
        {
            return 0;
        }
        int iCol=ptSelected.x/CELL_WIDTH;
        int iRow=ptSelected.y/CELL_HEIGHT;
        // Row 0 is the heading, and columns past 6 lie beyond the grid when the panel is wider
        // than it.
        if((iRow < 1) || (iCol > 6))
        {
            return 0;
        }
        // Reverses the cell layout of paintComponent: with iFirstCell 3, a click at (85,60) is
        // column 2, row 2, giving day 7+2-3+1 = 7.
        int iDay=(iRow-1)*7+iCol-iFirstCell+1;
        if((iDay < 1) || (iDay > iDaysInMonth))
        {
            return 0;
        }
        return iDay;
    }
    @Override
    protected void paintComponent(Graphics g)
    {
        // Paints the white background first, clearing what was drawn before.
        super.paintComponent(g);
        int iSelected=getSelectedDay();
        g.setColor(Color.DARK_GRAY);
        for(int ss=0;ss<7;ss++)
        {
            g.drawString(WEEKDAYS[ss],ss*CELL_WIDTH+8,CELL_HEIGHT-9);
        }
        for(int iDay=1;iDay<=iDaysInMonth;iDay++)
        {
            // Days fill the cells after the blank leading cells; the cell modulo 7 gives the
            // column, and the cell divided by 7, plus one for the heading row, gives the row.
            int iCell=iFirstCell+iDay-1;
            int x=(iCell%7)*CELL_WIDTH;
            int y=(1+iCell/7)*CELL_HEIGHT;
            if(iDay==iSelected)
            {
                g.setColor(Color.ORANGE);
                // The mark is filled before the number is drawn, so the number stays on top.
                g.fillRect(x+1,y+1,CELL_WIDTH-2,CELL_HEIGHT-2);
            }
            g.setColor(Color.BLACK);
            g.drawString(String.valueOf(iDay),x+12,y+CELL_HEIGHT-9);
        }
    }
}
