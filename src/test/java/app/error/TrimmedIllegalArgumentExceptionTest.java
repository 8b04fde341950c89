/*
 * Checks that ExceptionBase.checkArgument with a false condition throws
 * TrimmedIllegalArgumentException carrying the given message. It also checks that every
 * ExceptionBase frame is removed from the trace, so the first frame is the calling test method.
 */
package app.error;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class TrimmedIllegalArgumentExceptionTest {
    @Test
    public void traceDropsExceptionBaseFrames() {
        try {
            ExceptionBase.checkArgument(false, "书名不能为空");
            fail();
        } catch (TrimmedIllegalArgumentException e) {
            assertEquals("书名不能为空", e.getMessage());
            assertEquals("traceDropsExceptionBaseFrames", e.getStackTrace()[0].getMethodName());
            for (StackTraceElement frame : e.getStackTrace()) {
                assertNotEquals(ExceptionBase.class.getName(), frame.getClassName());
            }
        }
    }
}
