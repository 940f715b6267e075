package dataInput;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfClassLoaderSource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;

/**
 * The DataInputMCRFactory class provides a set of static methods for creating 
 * MWMCR instances for the dataInput component. 
 */
public class DataInputMCRFactory implements Serializable
{    
    // Identifier for the component
    private static final String sComponentId = 
        "dataInput_4d346f84-546e-43a0-879e-41e8f2fd2dbe";
    
    // Resource name for the component
    private static final String sComponentName = "dataInput";

    // Default options: extract to the cache, read the CTF through the class loader
    private static final MWComponentOptions sDefaultComponentOptions = 
        new MWComponentOptions(
            MWCtfExtractLocation.EXTRACT_TO_CACHE, 
            new MWCtfClassLoaderSource(DataInputMCRFactory.class)
        );

    /**
     * Returns a valid application instance created from the given
     * <code>componentOptions</code>.
     * @param componentOptions The component options to use.
     * @return A new MWMCR instance for the component.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance(MWComponentOptions componentOptions) 
        throws MWException
    {
        // Options lacking a CTF source get a copy that borrows the default class-loader source, so
        // the caller's options object is left unchanged.
        if (null == componentOptions.getCtfSource()) {
            componentOptions = new MWComponentOptions(componentOptions);
            componentOptions.setCtfSource(sDefaultComponentOptions.getCtfSource());
        }
        // The component id, resource name and version triple identify which packaged component and
        // runtime this factory loads.
        return MWMCR.newInstance(
            componentOptions, DataInputMCRFactory.class, sComponentName, 
            sComponentId, new int[]{9,10,0});
    }
 
    /** 
     * Returns a valid application instance created from the default
     * <code>componentOptions</code>.
     * @return A new MWMCR instance for the component.
     * @throws MWException An error has occurred during the function call.
     */
    public static MWMCR newInstance() throws MWException
    {
        // The shared default options are passed directly; they already carry a CTF source, so no
        // copy is made.
        return newInstance(sDefaultComponentOptions);
    }
    
    /**
     * Private and empty so the factory is only used through its static methods.
     */
    private DataInputMCRFactory()
    {
        // Never called.
    }
}
