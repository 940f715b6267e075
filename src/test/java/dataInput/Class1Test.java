/*
 * Drives Class1 through its call forms, input and output limits, disposal, constructors and main,
 * as a caller would. Each test expects a call's outputs to be its leading inputs, in order. The
 * number of outputs asked for sets how many come back. Calls past the limits, or calls on disposed
 * instances, must raise an MWException whose message names the problem.
 */
package dataInput;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mathworks.toolbox.javabuilder.MWComponentOptions;
import com.mathworks.toolbox.javabuilder.MWCtfExtractLocation;
import com.mathworks.toolbox.javabuilder.MWException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Goes through each job of Class1 as a caller does.
 */
public class Class1Test
{
    /**
     * Runs after each test, so instances a test leaves behind are released before the next test
     * starts.
     */
    @After
    public void disposeAll()
    {
        Class1.disposeAllInstances();
    }

    /**
     * Asks for one output from input "x". The AssertionError that fail throws is not an
     * MWException, so a call that wrongly succeeds still fails the test.
     */
    private static void assertCallFails(Class1 instance, String messagePart)
    {
        try {
            instance.dataInput(1, "x");
            fail("expected MWException");
        } catch (MWException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(messagePart));
        }
    }

    @Test
    public void callFormsReturnTheOutputs() throws MWException
    {
        Class1 instance = new Class1();
        Object[] lhs = new Object[2];
        // The array of two slots asks for two outputs, so of the three inputs only "a" and 3.0
        // come back and 7 is dropped.
        instance.dataInput(lhs, new Object[] {"a", 3.0, 7});
        assertArrayEquals(new Object[] {"a", 3.0}, lhs);

        // Three slots ask for three outputs, but only two inputs exist, so the third slot keeps
        // its null.
        List<Object> listLhs = new ArrayList<Object>(Arrays.asList(null, null, null));
        instance.dataInput(listLhs, Arrays.asList("b", 4.0));
        assertEquals(Arrays.asList("b", 4.0, null), listLhs);

        assertArrayEquals(new Object[] {"c"}, instance.dataInput(1, "c", 5.0));
        assertEquals(0, instance.dataInput(0, "c").length);
    }

    @Test
    public void signatureLimitsInputsAndOutputs() throws MWException
    {
        Class1 instance = new Class1();
        try {
            // Eight inputs are rejected, yet seven are accepted below. This puts the input limit
            // at seven and the output limit at three.
            instance.dataInput(1, 1, 2, 3, 4, 5, 6, 7, 8);
            fail("eight inputs accepted");
        } catch (MWException e) {
            assertTrue(e.getMessage().contains("dataInput"));
        }
        try {
            instance.dataInput(new Object[4], new Object[] {1});
            fail("four outputs accepted");
        } catch (MWException e) {
            assertTrue(e.getMessage().contains("dataInput"));
        }
        assertArrayEquals(new Object[] {1, 2, 3}, instance.dataInput(3, 1, 2, 3, 4, 5, 6, 7));
    }

    @Test
    public void disposeAllInstancesReleasesEveryInstance() throws MWException
    {
        Class1 first = new Class1();
        Class1 second = new Class1();
        // Disposing first again through disposeAllInstances must not throw. A fresh instance
        // created afterwards must still work.
        first.dispose();
        Class1.disposeAllInstances();
        assertCallFails(first, "disposed");
        assertCallFails(second, "disposed");
        assertArrayEquals(new Object[] {"x"}, new Class1().dataInput(1, "x"));
    }

    @Test
    public void pathAndOptionsConstructorsGiveWorkingInstances() throws MWException
    {
        assertArrayEquals(new Object[] {"p"}, new Class1("/tmp/dataInput").dataInput(1, "p"));
        MWComponentOptions options =
            new MWComponentOptions(MWCtfExtractLocation.EXTRACT_TO_CACHE, null);
        assertArrayEquals(new Object[] {"o"}, new Class1(options).dataInput(1, "o"));
        // The caller's options must still have no CTF source after the constructor has used them.
        assertNull(options.getCtfSource());
    }

    @Test
    public void mainPrintsOutputsOrTheError()
    {
        // The real streams are saved so the finally block restores them even when an assertion
        // throws.
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream outBytes = new ByteArrayOutputStream();
        ByteArrayOutputStream errBytes = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(outBytes, true));
            System.setErr(new PrintStream(errBytes, true));
            Class1.main(new String[] {"hello", "42"});
            assertEquals("hello" + System.lineSeparator() + "42" + System.lineSeparator(),
                         outBytes.toString());
            // Eight arguments pass the input limit. main must print the MWException to stderr
            // instead of throwing, as this test declares no checked exception.
            Class1.main(new String[] {"1", "2", "3", "4", "5", "6", "7", "8"});
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        assertTrue(errBytes.toString().contains("MWException"));
        assertTrue(errBytes.toString().contains("too many inputs"));
    }
}
