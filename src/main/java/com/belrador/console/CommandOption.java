/*
 * Names a command-line option by its token, and picks out which known options occur in an argument
 * list.
 */
package com.belrador.console;

import java.util.Vector;

/** A command-line option, known by its token (such as "-in").
 */
public class CommandOption
{
    public String sToken;
    public CommandOption()
    {}
    public CommandOption(String sToken)
    {
        this.sToken=sToken;
    }
    public boolean isNull()
    {
        // Both a null token and "" count as no token.
        return (sToken==null) || sToken.isEmpty();
    }
    /** @returns each option whose token is among the args, once, in the order in which the
     * tokens first appear in the args.
     */
    public static CommandOption[] FindAll(CommandOption[] opts,String[] args)
    {
        Vector<CommandOption> result=new Vector<CommandOption>();
        for(int ss=0;ss<args.length;ss++)
        {
            for(int oo=0;oo<opts.length;oo++)
            {
                // contains relies on equals, which this class does not override, so duplicates are
                // judged by identity: two distinct options with the same token are both returned,
                // and an option with a null token never matches.
                if(args[ss].equals(opts[oo].sToken) && !result.contains(opts[oo]))
                {
                    result.add(opts[oo]);
                }
            }
        }
        return result.toArray(new CommandOption[result.size()]);
    }
}
