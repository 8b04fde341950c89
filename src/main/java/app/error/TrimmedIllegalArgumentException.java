/*
 * An IllegalArgumentException that drops every ExceptionBase frame from its recorded stack trace
 * each time the trace is filled in.
 */
package app.error;

import java.util.ArrayList;

public final class TrimmedIllegalArgumentException extends IllegalArgumentException {
    /**
     * Frames are matched by exact class name, so frames from nested classes of ExceptionBase are
     * kept.
     */
    public static final String ownClassName = ExceptionBase.class.getName();
    // Removes the stack frames that belong to ExceptionBase from the recorded trace.
    @Override public final synchronized Throwable fillInStackTrace() {
	// This call must come first so that getStackTrace returns the freshly captured frames to
	// filter.
	super.fillInStackTrace();
	 StackTraceElement[] trace = getStackTrace();
	 java.util.List<StackTraceElement> list = new ArrayList<>();
		 for (StackTraceElement stackTraceElement : trace) {
			 if (!stackTraceElement.getClassName().equals(ownClassName)) {
				list.add(stackTraceElement);
			 }
		 }
	 
	 // If every frame matched, the stored trace becomes empty.
	 setStackTrace(list.toArray(new StackTraceElement[0]));
        return this;
    }

	public TrimmedIllegalArgumentException(String message) {
		super(message);
	}
}
