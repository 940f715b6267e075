// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Reads a component's CTF contents from a directory.
 */
public class MWCtfDirectorySource implements MWCtfSource
{
    private final String fPath;

    /**
     * @param path Directory holding the CTF contents.
     */
    public MWCtfDirectorySource(String path)
    {
        fPath = path;
    }
}
