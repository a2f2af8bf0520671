/*
 * A cancellation exception that records the job it belongs to. Equality and hashing both use the
 * message, the job and the cause, and the exception captures no stack trace.
 */
package e.a;

import java.util.concurrent.CancellationException;

public final class d1 extends CancellationException {
    public final c1 e;

    @Override
    public boolean equals(Object other) {
        if (other != this) {
            if (!(other instanceof d1)) {
                return false;
            }

            // Message, job and cause are compared pairwise with j.o.b.g_2.a; any single mismatch
            // returns false.
            if (!j.o.b.g_2.a(((d1)other).getMessage(), this.getMessage()) || !j.o.b.g_2.a(((d1)other).e, this.e) || !j.o.b.g_2.a(((d1)other).getCause(), this.getCause())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String message = this.getMessage();
        // A null message never reaches the hash, because this branch always ends in a throw.
        if (message == null) {
            j.o.b.g_2.d();
            throw null;
        }

        // For example, a message hash of 5, a job hash of 2 and no cause give (5*31+2)*31+0 =
        // 4867.
        int result = message.hashCode() * 31 + this.e.hashCode();
        Throwable cause = this.getCause();
        result = result * 31 + (cause != null ? cause.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return super.toString() + "; job=" + this.e;
    }

    @Override
    public Throwable fillInStackTrace() {
        // Returning this without filling in the stack skips the stack walk, so instances carry an
        // empty trace.
        return this;
    }

    public d1(String msg, Throwable cause, c1 job) {
        super(msg);
        this.e = job;
        if (cause != null) {
            // initCause is called only for a non-null cause, because super(msg) leaves the cause
            // unset and initCause may be called at most once.
            this.initCause(cause);
        }

    }
}
