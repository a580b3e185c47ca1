/*
 * Gives the LMAX Disruptor new empty DisruptorEvent objects, which it uses to pre-fill its ring
 * buffer slots.
 */
package com.dorralix.ddd.infrastructure.event.disruptor;

import com.lmax.disruptor.EventFactory;

public class DisruptorEventFactory implements EventFactory<DisruptorEvent> {

    @Override
    public DisruptorEvent newInstance() {
        return new DisruptorEvent();
    }

}
