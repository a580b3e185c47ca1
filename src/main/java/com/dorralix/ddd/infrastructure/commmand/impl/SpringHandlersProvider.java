/*
 * Finds the Spring bean that handles a command: it scans beans annotated with CommandHandler,
 * resolves the first ICommandHandler type argument of each, and returns the first bean whose type
 * accepts the command by instanceof.
 */
package com.dorralix.ddd.infrastructure.commmand.impl;

import com.dorralix.ddd.annotation.command.CommandHandler;
import com.dorralix.ddd.infrastructure.commmand.ICommandHandler;

import javax.annotation.Resource;

import org.springframework.context.ApplicationContext;
import org.springframework.core.GenericTypeResolver;
import org.springframework.stereotype.Component;

@Component
public class SpringHandlersProvider implements CommandContext.HandlersProvider {

    @Resource
    private ApplicationContext applicationContext;

    @Override
    @SuppressWarnings("unchecked")
    public ICommandHandler<Object, Object> getHandler(Object command) {
        // The scan repeats on every call, and when two handlers accept the same command the one
        // met first wins.
        for (Object handler : applicationContext.getBeansWithAnnotation(CommandHandler.class).values()) {
            if (GenericTypeResolver.resolveTypeArguments(handler.getClass(), ICommandHandler.class)[0].isInstance(command)) {
                return (ICommandHandler<Object, Object>) handler;
            }
        }
        // Reached when no handler's type matches, for example an Integer command when only a
        // String handler exists.
        throw new IllegalArgumentException("No command handler for " + command.getClass().getName());
    }
}
