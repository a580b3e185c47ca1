package com.dorralix.ddd.infrastructure.commmand;

/**
 * 命令处理器 接口
 * 泛型：C，R 分别为命令和返回对象
 */
public interface ICommandHandler<C, R> {

    /**
     * Executes one command and returns its result of type R.
     */
    R handle(C command);

}
