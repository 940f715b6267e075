// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
// There is no MATLAB engine and no compiled function here: a function hands its inputs back
// as its outputs, in order.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWException;

import java.util.Arrays;
import java.util.List;

/**
 * One runtime instance of a component, through which its functions are called.
 */
public class MWMCR implements Disposable
{
    private volatile boolean fDisposed;

    /**
     * Creates a runtime instance for the named component.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions, Class<?> loaderClass,
                                    String componentName, String componentId, int[] version)
        throws MWException
    {
        // Every argument is ignored and nothing is loaded in this stub, unlike the MATLAB Runtime,
        // which uses them to find and start the component.
        return new MWMCR();
    }

    /**
     * Returns the inputs of a call as a List.
     */
    public static List getRhsCompat(Object[] rhs, MWFunctionSignature signature)
    {
        return Arrays.asList(rhs);
    }

    /**
     * Calls a function; the size of lhs is the number of outputs asked for.
     * @throws MWException This instance is disposed, or the call has too many inputs or outputs.
     */
    @SuppressWarnings("unchecked")
    public void invoke(List lhs, List rhs, MWFunctionSignature signature) throws MWException
    {
        if (fDisposed)
            throw new MWException(signature.fName + ": the runtime instance has been disposed");
        if (!signature.fHasVarargin && rhs.size() > signature.fMaxInputs)
            throw new MWException(signature.fName + ": too many inputs (" + rhs.size()
                                  + ", at most " + signature.fMaxInputs + ")");
        if (!signature.fHasVarargout && lhs.size() > signature.fMaxOutputs)
            throw new MWException(signature.fName + ": too many outputs (" + lhs.size()
                                  + ", at most " + signature.fMaxOutputs + ")");
        for (int i = 0; i < lhs.size() && i < rhs.size(); i++)
            lhs.set(i, rhs.get(i));
    }

    /**
     * Calls a function with command line arguments as its inputs and prints its outputs, one a
     * line.
     */
    public void runMain(MWFunctionSignature signature, String[] args) throws MWException
    {
        int nargout = signature.fHasVarargout ? args.length
                                              : Math.min(args.length, signature.fMaxOutputs);
        List<Object> lhs = Arrays.asList(new Object[nargout]);
        invoke(lhs, Arrays.asList(args), signature);
        for (Object output : lhs)
            System.out.println(output);
    }

    /**
     * Marks this instance disposed; later calls fail.
     */
    public void dispose()
    {
        fDisposed = true;
    }
}
