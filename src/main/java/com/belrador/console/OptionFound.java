/*
 * Builds the parameter list that follows each command option on a command line. Parse gets the
 * options to report from CommandOption.FindAll, then pairs each one with the arguments after its
 * token; every option except the last stops at the next listed option's token, and the last one
 * runs to the end of the line. Each result holds the option and its own new parameter array.
 */
package com.belrador.console;

import java.util.Vector;

/** OptionFound.Parse() returns an array of intervals within the command
 * line. This array represents the command options that were found, and
 * any related parameters that follow each such tag (option).
 */
public class OptionFound
{
    /** The CommandOption.
     * @see CommandOption
     */
    public CommandOption opt=new CommandOption();
    /** Any parameters associated with this tag.
     */
    public String[] params=new String[0];
    /**
     * Leaves the default empty option and an empty parameter array in place.
     */
    public OptionFound()
    {}
    public OptionFound(CommandOption opt)
    {
        this.opt=opt;
    }
    public OptionFound(CommandOption opt,String[] params)
    {
        this.opt=opt;
        this.params=params;
    }
    public boolean isNull()
    {
        return opt.isNull();
    }
    /**
     * Null opts or args gives an empty array, not null. For example, args {"-a","x","-b","y"} with
     * list {-a,-b} gives -a with {"x"} and -b with {"y"}.
     */
    public static OptionFound[] Parse(CommandOption[] opts,String[] args)
    {
        OptionFound[] result=new OptionFound[0];
        if(opts==null) {return result;}
        if(args==null) {return result;}
        Vector<OptionFound> ref=new Vector<OptionFound>(opts.length);
        CommandOption[] list=CommandOption.FindAll(opts, args);
        for(int ss=0;ss<list.length;ss++)
        {
            OptionFound found=null;
            // With only one option found, it takes every argument after its token.
            if(list.length==1)
            {
                found=_GetInterval(list[0],args);
                ref.add(found);
                continue;
            }
            if(ss+1==list.length)
            {
                found=_GetInterval(list[ss],args);
                ref.add(found);
            }
            else
            {
                // The next option's token bounds this option's parameters, so the order of list
                // decides where each interval ends.
                found=_GetInterval(list[ss],list[ss+1],args);
                ref.add(found);
            }
        }
        result=new OptionFound[ref.size()];
        ref.toArray(result);
        return result;
    }
    /**
     * Copies everything after the first match of the token. If the token is not in args, the whole
     * args array is returned unchanged as the parameters.
     */
    private static OptionFound _GetInterval(CommandOption co,String[] args)
    {
        for(int ss=0;ss<args.length;ss++)
        {
            if(args[ss].equals(co.sToken))
            {
                Vector<String> vect=new Vector<String>(
                        args.length-ss);
                for(int xx=ss+1;xx<args.length;xx++)
                {
                    vect.add(args[xx]);
                }
                args=vect.toArray(new String[vect.size()]);
                break;
            }
        }
        return new OptionFound(co,args);
    }
    /**
     * Stops at the first co2 token after co's token; if co2 never follows, this behaves like the
     * one-option form.
     */
    private static OptionFound _GetInterval(CommandOption co,CommandOption co2,String[] args)
    {
        for(int ss=0;ss<args.length;ss++)
        {
            if(args[ss].equals(co.sToken))
            {
                Vector<String> vect=new Vector<String>(
                    args.length-ss);
                for(int xx=ss+1;xx<args.length;xx++)
                {
                    if(args[xx].equals(co2.sToken))
                    {
                        break;
                    }
                    vect.add(args[xx]);
                }
                args=vect.toArray(new String[vect.size()]);
                break;
            }
        }
        return new OptionFound(co,args);
    }
}
