package com.android.tools.ir.runtime;

/**
 * Stand-in for the Instant Run runtime's exception, thrown by access$super for a method it does not know.
 */
public class InstantReloadException extends Exception {
    public InstantReloadException(String message) {
        super(message);
    }
}
