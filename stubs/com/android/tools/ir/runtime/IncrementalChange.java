package com.android.tools.ir.runtime;

/**
 * Stand-in for the Instant Run runtime's patch interface: the IDE is not here, so nothing installs a
 * patch but a test. A patch takes a call by its method id ("name.descriptor") and its arguments.
 */
public interface IncrementalChange {
    Object _access$dispatch(String methodId, Object[] args);
}
