/*
 * Pairs a check of whether an event applies with the action that processes it.
 */
package com.dorralix.ddd.infrastructure.event;

public interface EventHandler {

    boolean canHandle(Object event);

    void handle(Object event);

}
