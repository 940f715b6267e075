// Stand-in for the MATLAB Runtime's Java API: only the members that this project calls.
package com.mathworks.toolbox.javabuilder;

/**
 * Reads a component's CTF archive as a resource of the given class's class loader.
 */
public class MWCtfClassLoaderSource implements MWCtfSource
{
    private final Class<?> fLoaderClass;

    /**
     * @param loaderClass Class whose class loader finds the CTF archive.
     */
    public MWCtfClassLoaderSource(Class<?> loaderClass)
    {
        fLoaderClass = loaderClass;
    }
}
