// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Something whose resources are released by a call to dispose.
 */
public interface Disposable
{
    /**
     * Releases the resources held by this object.
     */
    void dispose();
}
