/*
 * Exception type whose two printStackTrace overloads are final, so subclasses cannot override
 * them; each first writes the standard trace to the given stream.
 */
package bolts;

import java.io.PrintStream;
import java.io.PrintWriter;

public class AggregateException extends Exception {
    private static final long serialVersionUID = 1L;
    @Override
    public final void printStackTrace(PrintStream err) {
        super.printStackTrace(err);
        throw null;
    }

    @Override
    public final void printStackTrace(PrintWriter err) {
        super.printStackTrace(err);
        throw null;
    }
}
