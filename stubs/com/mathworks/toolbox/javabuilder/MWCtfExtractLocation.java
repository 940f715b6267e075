// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Where the contents of a component's CTF archive are extracted to.
 */
public class MWCtfExtractLocation
{
    /** Extract to the runtime's own cache rather than to a given path. */
    public static final MWCtfExtractLocation EXTRACT_TO_CACHE = new MWCtfExtractLocation(null);

    private final String fPath;

    /**
     * @param path Directory to extract to; null for the cache.
     */
    public MWCtfExtractLocation(String path)
    {
        fPath = path;
    }
}
