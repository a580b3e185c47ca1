/*
 * Publishes events asynchronously through an LMAX Disruptor: publish copies the event into the
 * next slot, and one consumer on a daemon thread offers it to every EventHandler bean whose
 * canHandle accepts it. start must run before publish because the disruptor is created there, and
 * stop shuts it down.
 */
package com.dorralix.ddd.infrastructure.event.disruptor;

import com.dorralix.ddd.infrastructure.event.EventHandler;
import com.dorralix.ddd.infrastructure.event.EventPublisher;
import com.lmax.disruptor.dsl.Disruptor;
import com.lmax.disruptor.util.DaemonThreadFactory;

import java.io.Serializable;
import java.util.Collection;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.annotation.Resource;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component
public class DisruptorEventPublisher implements EventPublisher {

    @Resource
    private ApplicationContext applicationContext;

    private Disruptor<DisruptorEvent> disruptor;

    @PostConstruct
    public void start() {
        // Handlers are collected once at startup, so beans registered later are never offered
        // events.
        Collection<EventHandler> handlers = applicationContext.getBeansOfType(EventHandler.class).values();
        // 1024 slots; the Disruptor requires the ring size to be a power of two.
        disruptor = new Disruptor<>(new DisruptorEventFactory(), 1024, DaemonThreadFactory.INSTANCE);
        // A single consumer calls handlers one after another, so a slow handler delays every later
        // event.
        disruptor.handleEventsWith((slot, sequence, endOfBatch) -> {
            for (EventHandler handler : handlers) {
                if (handler.canHandle(slot.getEvent())) {
                    handler.handle(slot.getEvent());
                }
            }
        });
        disruptor.start();
    }

    @Override
    public void publish(Serializable event) {
        disruptor.publishEvent((slot, sequence) -> slot.setEvent(event));
    }

    @PreDestroy
    public void stop() {
        disruptor.shutdown();
    }
}
