// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Options for creating a component: where its CTF archive is read from and extracted to.
 */
public class MWComponentOptions
{
    private final MWCtfExtractLocation fExtractLocation;
    private MWCtfSource fCtfSource;

    /**
     * @param extractLocation Where the CTF contents are extracted to.
     * @param ctfSource Where the CTF archive is read from.
     */
    public MWComponentOptions(MWCtfExtractLocation extractLocation, MWCtfSource ctfSource)
    {
        fExtractLocation = extractLocation;
        fCtfSource = ctfSource;
    }

    /**
     * @param other Options to copy.
     */
    public MWComponentOptions(MWComponentOptions other)
    {
        this(other.fExtractLocation, other.fCtfSource);
    }

    public MWCtfSource getCtfSource()
    {
        return fCtfSource;
    }

    public void setCtfSource(MWCtfSource ctfSource)
    {
        fCtfSource = ctfSource;
    }
}
