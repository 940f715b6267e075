// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder.internal;

import com.mathworks.toolbox.javabuilder.Disposable;

/**
 * Base of a component's classes: each instance owns one runtime instance.
 */
public class MWComponentInstance<T> implements Disposable
{
    protected final MWMCR fMCR;

    /**
     * @param mcr The runtime instance that this instance's calls go to.
     */
    protected MWComponentInstance(MWMCR mcr)
    {
        fMCR = mcr;
    }

    /**
     * Disposes the runtime instance.
     */
    public void dispose()
    {
        fMCR.dispose();
    }
}
