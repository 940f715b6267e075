// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Thrown when a component cannot be created or one of its functions fails.
 */
public class MWException extends Exception
{
    /**
     * @param message What went wrong.
     */
    public MWException(String message)
    {
        super(message);
    }
}
