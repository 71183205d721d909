package com.belrador.prompters;

import java.awt.event.MouseEvent;

/** Records the point clicked on the calendar panel and repaints it.
 * 
 */
class MouseSelect extends MouseMoveFrame {
    
    MouseSelect(SwingCalendarPanel frame) {
        super(frame);
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        SwingCalendarPanel calPan = (SwingCalendarPanel)target;
        calPan.ptSelected = e.getPoint();
        // The parent is repainted, not only the panel, so the new selection point is drawn.
        calPan.getParent().repaint();
    }
   
}
