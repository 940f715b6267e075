package dataInput;

import com.mathworks.toolbox.javabuilder.Disposable;
import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfDirectorySource;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;
import com.mathworks.toolbox.javabuilder.internal.MWComponentInstance;
import com.mathworks.toolbox.javabuilder.internal.MWFunctionSignature;
import com.mathworks.toolbox.javabuilder.internal.MWMCR;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Each live instance is recorded in a class-wide set so disposeAllInstances can release every one
 * not yet disposed; access is guarded by the Class1.class monitor.
 */
public class Class1 extends MWComponentInstance<Class1> implements Serializable
{
    private static final Set<Disposable> sInstances = new HashSet<Disposable>();
    
    /**
     * Declares dataInput as taking at most 7 inputs and returning at most 3 outputs, with no
     * varargin or varargout; every invoke call here checks against it.
     */
    private static final MWFunctionSignature sDataInputSignature =
        new MWFunctionSignature(/* max outputs = */ 3,
                                /* has varargout = */ false,
                                /* function name = */ "dataInput",
                                /* max inputs = */ 7,
                                /* has varargin = */ false);
    
    /**
     * Creates a new instance of the Class1 class using the default
     * component options.
     * @throws MWException An error has occurred while creating the instance.
     */
    public Class1() throws MWException
    {
        this(DataInputMCRFactory.newInstance());
    }
    
    /**
     * Uses one path both as the place the CTF contents are extracted to and as the directory they
     * are read from.
     */
    private static MWComponentOptions getPathToComponentOptions(String path)
    {
        return new MWComponentOptions(new MWCtfExtractLocation(path), 
            new MWCtfDirectorySource(path));
    }
    
    /**
     * Creates a new instance of the Class1 class whose CTF contents are read
     * from and extracted to the given path.
     * @param pathToComponent Path from which to extract contents.
     * @throws MWException An error has occurred while creating the instance.
     */
    public Class1(String pathToComponent) throws MWException
    {
        this(DataInputMCRFactory.newInstance(getPathToComponentOptions(pathToComponent)));
    }

    /**
     * Creates a new instance of the Class1 class.
     * @param componentOptions Options for creation of component.
     * @throws MWException An error has occurred while creating the instance.
     */
    public Class1(MWComponentOptions componentOptions) throws MWException
    {
        this(DataInputMCRFactory.newInstance(componentOptions));
    }
    
    /**
     * All public constructors funnel here so every instance is registered exactly once, after the
     * superclass has taken the runtime instance.
     */
    private Class1(MWMCR mcr) throws MWException
    {
        super(mcr);
        // add this to sInstances
        synchronized(Class1.class) {
            sInstances.add(this);
        }
    }
    
    /**
     * Releases the resources used by this instance of the class.
     */
    @Override
    public void dispose()
    {
        // The finally block makes sure the instance leaves sInstances even if the superclass
        // dispose throws, so disposeAllInstances never retries a failed instance.
        try {
            super.dispose();
        } finally {
            synchronized(Class1.class) {
                // remove this from sInstances
                sInstances.remove(this);
            }
        }
    }
    
    /**
     * Invokes the main method of the component with the given arguments.
     * @param args Command line arguments to be passed to the main function.
     */
    public static void main(String[] args)
    {
        // Any failure, including one from runMain, is printed rather than rethrown; if runMain
        // throws, the runtime instance is not disposed here.
        try {
            MWMCR mcr = DataInputMCRFactory.newInstance();
            mcr.runMain(sDataInputSignature, args);
            mcr.dispose();
        } catch(Throwable t) {
            t.printStackTrace();
        }       
    }
    
    /**
     * Call this to dispose all instances of the class. The instances will no longer
     * be valid after this call. You should call dispose() on instances that you
     * create yourself to reclaim the resources they use. 
     */
    public static void disposeAllInstances()
    {   
        // Holding the class lock keeps constructors and dispose calls on other threads from
        // changing the set while it is walked; the lock is reentrant, so each dispose can still
        // take it.
        synchronized(Class1.class) {
            // dispose() removes each instance from sInstances, so iterate over a copy
            for (Disposable d : new ArrayList<Disposable>(sInstances))
                d.dispose();
            // Clears the set even if a dispose call left an entry behind; an exception from a
            // dispose stops the loop before this line runs.
            sInstances.clear();
        }
    }

    /**
     * Provides the standard interface for calling the <code>dataInput</code>
     * MATLAB function.
     * You can pass the input to the MATLAB function in the list
     * <code>rhs</code> and get the result back in the list
     * <code>lhs</code>.
     * @param lhs List in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this List.
     * @param rhs List containing inputs. Number of inputs (nargin) is
     * determined by the allocated size of this List.
     * @throws MWException An error has occurred during the function call.
     */
    public void dataInput(List lhs, List rhs) throws MWException
    {
        fMCR.invoke(lhs, rhs, sDataInputSignature);
    }


    /**
     * Provides the standard interface for calling the <code>dataInput</code>
     * MATLAB function.
     * You can pass the input to the MATLAB function in the Object array
     * <code>rhs</code> and get the result back in the Object array
     * <code>lhs</code>.
     * @param lhs Array in which to return outputs. Number of outputs (nargout)
     * is determined by allocated size of this Object array.
     * @param rhs Array containing inputs. Number of inputs (nargin) is
     * determined by the allocated size of this Object array.
     * @throws MWException An error has occurred during the function call.
     */
    public void dataInput(Object[] lhs, Object[] rhs) throws MWException
    {
        // Arrays.asList wraps the arrays without copying, so outputs written into the list land
        // directly in the caller's lhs array.
        fMCR.invoke(Arrays.asList(lhs), Arrays.asList(rhs), 
                    sDataInputSignature);
    }

    /**
     * Provides the interface for calling the <code>dataInput</code>
     * MATLAB function where the number of outputs is passed first,
     * followed by the inputs.
     * @param nargout Number of outputs to return.
     * @param rhs The inputs to the MATLAB function.
     * @return Array of the outputs.
     * @throws MWException An error has occurred during the function call.
     */
    public Object[] dataInput(int nargout, Object... rhs) throws MWException
    {
        // The allocated length sets nargout; a negative nargout throws NegativeArraySizeException
        // before any call is made, and zero asks for no outputs.
        Object[] lhs = new Object[nargout];
        fMCR.invoke(Arrays.asList(lhs), 
                    MWMCR.getRhsCompat(rhs, sDataInputSignature), 
                    sDataInputSignature);
        return lhs;
    }

}
