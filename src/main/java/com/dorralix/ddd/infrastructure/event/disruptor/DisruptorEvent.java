/*
 * Reusable ring-buffer slot holding one published event, overwritten by each publish into it.
 */
package com.dorralix.ddd.infrastructure.event.disruptor;

import java.io.Serializable;

public class DisruptorEvent {

    private Serializable event;

    public Serializable getEvent() {
        return event;
    }

    public void setEvent(Serializable event) {
        this.event = event;
    }
}
