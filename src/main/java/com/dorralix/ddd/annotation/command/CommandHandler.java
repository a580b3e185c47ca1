package com.dorralix.ddd.annotation.command;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命令处理器 实现 ICommandHandler 接口
 * 泛型：C，R 分别为命令和返回对象
 * 需注明 Spring 管理资源,具体可以查阅spring文档
 * 例如@Service，@Component ~
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CommandHandler {
}
