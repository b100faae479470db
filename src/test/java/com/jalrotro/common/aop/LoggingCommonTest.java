/*
 * Starts a context from AOPConfigContext plus a Greeter bean and captures LoggingCommon's output
 * with a java.util.logging handler on the logger of the same name. It checks both log lines and
 * that a thrown exception reaches the caller unchanged.
 */
package com.jalrotro.common.aop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import com.jalrotro.context.aop.AOPConfigContext;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class LoggingCommonTest {
	
	/**
	 * Nested here, Greeter is in com.jalrotro.common.aop, so the aspect's pointcut matches it.
	 */
	public static class Greeter {
		public String greet(String name){
			return "hello " + name;
		}
		public String fail(IllegalStateException e){
			throw e;
		}
	}
	
	/**
	 * The static field keeps a strong reference, so the logger holding the handler is not
	 * collected during the test.
	 */
	private static final Logger logger = Logger.getLogger(LoggingCommon.class.getName());
	
	@Test
	public void logsEachCallAndPassesItsResultAndExceptionThrough(){
		final List<String> lines = new ArrayList<String>();
		Handler handler = new Handler() {
			@Override public void publish(LogRecord record){ lines.add(record.getMessage()); }
			@Override public void flush(){}
			@Override public void close(){}
		};
		logger.addHandler(handler);
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(AOPConfigContext.class, Greeter.class)) {
			Greeter greeter = context.getBean(Greeter.class);
			assertEquals("hello kim", greeter.greet("kim"));
			assertEquals(2, lines.size());
			// The declaring type name is com.jalrotro.common.aop.LoggingCommonTest$Greeter, so the
			// line ends in "Greeter.greet args [kim]".
			assertTrue(lines.get(0), lines.get(0).endsWith("Greeter.greet args [kim]"));
			assertEquals("greet returned hello kim", lines.get(1));
			
			IllegalStateException thrown = new IllegalStateException();
			try {
				greeter.fail(thrown);
				fail();
			} catch (IllegalStateException e) {
				// assertSame proves the proxy rethrows the same instance rather than a wrapper.
				assertSame(thrown, e);
			}
		} finally {
			logger.removeHandler(handler);
		}
	}
	
}
