/*
 * Declares one entry point that takes any command object and returns a result.
 */
package com.dorralix.ddd.infrastructure.commmand;

public interface CommandBus {
    Object dispatch(Object command);
}
