/*
 * Test helper that answers modal dialogs from a background thread, because showing one blocks the
 * test thread. Answer polls the open windows until one holds the wanted component, then runs the
 * caller's answer on the event thread. There, Find, Press and Close locate components and act out
 * clicks or a close.
 */
package com.belrador;

import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.WindowEvent;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.AbstractButton;

/** Answers the modal dialogs under test, as a person would, from a thread of its own.
 */
public class DialogDriver
{
    /** Waits for the first showing window that holds a component of that type, then runs the
     * answer on the event thread. When none shows within ten seconds, every window is closed.
     */
    public static void Answer(Class<? extends Component> type,Consumer<Window> answer)
    {
        Thread thread=new Thread(() ->
        {
            try
            {
                // 200 rounds with a 50 ms sleep give the ten-second limit.
                for(int ss=0;ss<200;ss++)
                {
                    for(Window window : Window.getWindows())
                    {
                        // The window itself is tested as well, because Find searches only its
                        // children.
                        if(window.isShowing() && (type.isInstance(window) || Find(window,type,c -> true)!=null))
                        {
                            // A short pause lets the dialog finish showing before it is answered.
                            Thread.sleep(100);
                            EventQueue.invokeAndWait(() -> answer.accept(window));
                            return;
                        }
                    }
                    Thread.sleep(50);
                }
                // Disposing every window releases a blocked modal call, so the test can fail
                // instead of hanging.
                EventQueue.invokeAndWait(() ->
                {
                    for(Window window : Window.getWindows())
                    {
                        window.dispose();
                    }
                });
            }
            catch(Exception ex)
            {
                throw new RuntimeException(ex);
            }
        });
        // A daemon thread does not keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
    }
    /** @returns the first component of that type under root that passes the test, or null.
     */
    public static <T extends Component> T Find(Container root,Class<T> type,Predicate<T> test)
    {
        // Searches depth-first, in component order, testing each child before its descendants.
        for(Component child : root.getComponents())
        {
            if(type.isInstance(child) && test.test(type.cast(child)))
            {
                return type.cast(child);
            }
            if(child instanceof Container)
            {
                T found=Find((Container)child,type,test);
                if(found!=null)
                {
                    return found;
                }
            }
        }
        return null;
    }
    /** Presses the Swing or AWT button of that (trimmed) label.
     */
    public static void Press(Window window,String sLabel)
    {
        // Swing labels are trimmed before matching, so " Okay " is found by "Okay"; the AWT labels
        // below must match exactly.
        AbstractButton button=Find(window,AbstractButton.class,b -> b.getText().trim().equals(sLabel));
        if(button!=null)
        {
            button.doClick();
            return;
        }
        Button awt=Find(window,Button.class,b -> b.getLabel().equals(sLabel));
        // Dispatching an ActionEvent runs the AWT button's action listeners, as a click would.
        awt.dispatchEvent(new ActionEvent(awt,ActionEvent.ACTION_PERFORMED,sLabel));
    }
    public static void Close(Window window)
    {
        // A closing event runs the window's closing handlers, as the title-bar close box would.
        window.dispatchEvent(new WindowEvent(window,WindowEvent.WINDOW_CLOSING));
    }
}
