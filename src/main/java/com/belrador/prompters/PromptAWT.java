package com.belrador.prompters;

/** The base class for managing user interaction(s).
 *
 */
public class PromptAWT {
    
    /** The generic PROMPT Engine
     * 
     * @param sPrompt The question (prompt)
     * @param sTrue   The label for the true choice
     * @param sFalse  The label for the false choice
     * @return the user's true / false choice
     */
    public static boolean PromptTrueFalse(String sPrompt, String sTrue, String sFalse) {
        // Every prompt here goes through an AWT helper; Prompt adds Swing-based prompts on top of
        // these.
        return AwtTrueFalse.PromptTrueFalse(sPrompt, sTrue, sFalse);
    }
    
    /** Prompt the user for a set of keywords
     * 
     * @param sPrompt - The instructions to the user ...
     * @return  - The keywords the user entered
     */
    public static String[] PromptKeywords(String sPrompt) {
        return AwtEnterKeywords.PromptKeywords(sPrompt);
    }

    /** Prompt the user for a single-lined message
     * 
     * @param sPrompt - The instructions to the user ...
     * @return  - What the user typed
     */   
    public static String PromptText(String sPrompt) {
        return AwtTextLine.Prompt(sPrompt);
    }

    /** UI-Prompt the user to select from the provided list, if any
     *
     * @param sPrompt The instructions to the user
     * @param aList   The list of items to choose from
     * @return the selection result from the list
     */
    public static int SelectOne(String sPrompt, String aList[]) {
        // What the returned int means, including when nothing is chosen, is decided by
        // AwtSelectOne.
        return AwtSelectOne.SelectOne(sPrompt, aList);
    }    

    
}
