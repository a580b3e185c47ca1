/*
 * Runs a command by asking the injected HandlersProvider for a handler chosen from the command
 * itself. It then passes the same command to that handler and returns its result.
 */
package com.dorralix.ddd.infrastructure.commmand.impl;

import com.dorralix.ddd.infrastructure.commmand.ICommandHandler;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class CommandContext {

    public interface HandlersProvider {
        ICommandHandler<Object, Object> getHandler(Object command);
    }

    @Resource
    private HandlersProvider handlersProvider;

    public Object run(Object command) {
        // If the provider returns null, the handle call below throws NullPointerException.
        ICommandHandler<Object, Object> handler = handlersProvider.getHandler(command);
        return handler.handle(command);
    }

}
