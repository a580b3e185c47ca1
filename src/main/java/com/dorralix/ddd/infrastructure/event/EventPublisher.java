/*
 * Declares publishing of a single event, which must be Serializable.
 */
package com.dorralix.ddd.infrastructure.event;

import java.io.Serializable;

public interface EventPublisher {

    void publish(Serializable event);

}
