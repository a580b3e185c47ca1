package com.dorralix.ddd.infrastructure.event.disruptor;

import java.io.Serializable;

/**
 * A ring buffer slot holding one published event.
 */
public class DisruptorEvent {

    private Serializable event;

    public Serializable getEvent() {
        return event;
    }

    public void setEvent(Serializable event) {
        this.event = event;
    }
}
