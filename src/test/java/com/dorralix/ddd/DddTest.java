/*
 * Integration tests that boot a Spring context by scanning all of com.dorralix.ddd, which also
 * picks up this configuration class and its nested components, then exercise command dispatch,
 * asynchronous events, the MyBatis repository and specification combinators. The context is built
 * once and shared by all tests, so saved rows and queued events persist between them.
 */
package com.dorralix.ddd;

import com.dorralix.ddd.annotation.command.CommandHandler;
import com.dorralix.ddd.domain.specification.CompositeSpecification;
import com.dorralix.ddd.domain.specification.Specification;
import com.dorralix.ddd.infrastructure.commmand.CommandBus;
import com.dorralix.ddd.infrastructure.commmand.ICommandHandler;
import com.dorralix.ddd.infrastructure.event.EventHandler;
import com.dorralix.ddd.infrastructure.event.EventPublisher;
import com.dorralix.ddd.infrastructure.persistence.MybatisRepository;
import com.dorralix.ddd.query.Page;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.stereotype.Component;

import static org.junit.Assert.*;

@Configuration
public class DddTest {

    private static AnnotationConfigApplicationContext context;

    @BeforeClass
    public static void start() {
        context = new AnnotationConfigApplicationContext("com.dorralix.ddd");
    }

    @Bean
    public SqlSession sqlSession() {
        // Builds the session from mybatis-config.xml on the test classpath; openSession(true)
        // turns on auto-commit, so saves take effect without an explicit commit.
        return new SqlSessionFactoryBuilder().build(getClass().getResourceAsStream("/mybatis-config.xml")).openSession(true);
    }

    /**
     * SpringHandlersProvider resolves this bean through its String type argument, so it accepts
     * String commands only.
     */
    @Component
    @CommandHandler
    static class Greet implements ICommandHandler<String, String> {
        @Override
        public String handle(String command) {
            return "hello " + command;
        }
    }

    @Test
    public void commandReachesItsHandler() {
        CommandBus bus = context.getBean(CommandBus.class);
        assertEquals("hello ddd", bus.dispatch("ddd"));
        // An Integer matches no handler's type, so the test expects dispatch to end in
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> bus.dispatch(1));
    }

    /**
     * Carries events from the disruptor's consumer thread to the test thread; a blocking queue
     * lets the test wait for delivery.
     */
    static final LinkedBlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @Component
    static class StringEvents implements EventHandler {
        @Override
        public boolean canHandle(Object event) {
            return event instanceof String;
        }

        @Override
        public void handle(Object event) {
            events.add(event);
        }
    }

    @Test
    public void eventReachesHandlerThatTakesIt() throws InterruptedException {
        EventPublisher publisher = context.getBean(EventPublisher.class);
        // StringEvents rejects the Integer in canHandle, so the first queued item should be the
        // string.
        publisher.publish(1);
        publisher.publish("event");
        // Waits up to five seconds because handling runs on another thread; poll returns null on
        // timeout, which fails the assert.
        assertEquals("event", events.poll(5, TimeUnit.SECONDS));
    }

    static class Item {
        int id;
        String name;

        Item(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    @Test
    public void repositorySavesFindsAndPages() {
        MybatisRepository repository = context.getBean(MybatisRepository.class);
        repository.save(new Item(1, "one"));
        repository.save(new Item(2, "two"));
        assertEquals("two", repository.findById(Item.class, 2).name);
        // Page 2 with size 1 skips one row; with ids 1 then 2 saved, it expects id 2, which
        // assumes findAll returns rows in that order.
        Page<Item> page = repository.findPage(Item.class, 2, 1);
        assertEquals(1, page.getContent().size());
        assertEquals(2, page.getContent().get(0).id);
    }

    @Test
    public void specificationsCombine() {
        Specification<Integer> positive = new CompositeSpecification<Integer>() {
            @Override
            public boolean isSatisfiedBy(Integer t) {
                return t > 0;
            }
        };
        // x and not x is never satisfied, while x or not x always is.
        assertFalse(positive.and(positive.not()).isSatisfiedBy(1));
        assertTrue(positive.or(positive.not()).isSatisfiedBy(-1));
        assertTrue(positive.not().isSatisfiedBy(-1));
        // The conjunction checks positive, positive and not positive; 1 fails the last check, so
        // the result is false.
        assertFalse(positive.conjunction(positive, positive.not()).isSatisfiedBy(1));
    }
}
