// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Where a component's CTF archive is read from.
 */
public interface MWCtfSource
{
}
