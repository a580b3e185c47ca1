/*
 * A Spring component that implements the command bus by forwarding each dispatched command to the
 * injected CommandContext and returning whatever its handler produced.
 */
package com.dorralix.ddd.infrastructure.commmand.impl;

import com.dorralix.ddd.infrastructure.commmand.CommandBus;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class StandardCommandBus implements CommandBus {

    @Resource
    private CommandContext commandContext;

    @Override
    public Object dispatch(Object command) {
        return commandContext.run(command);
    }
}
