package com.belrador.prompters;

import java.awt.Component;
import java.awt.event.MouseAdapter;

/** The base of the mouse listeners here: it holds the component that it listens to.
 */
class MouseMoveFrame extends MouseAdapter
{
    protected Component target;
    MouseMoveFrame(Component target)
    {
        this.target=target;
    }
}
