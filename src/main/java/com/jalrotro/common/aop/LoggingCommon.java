/*
 * Around advice for calls into com.jalrotro beans outside com.jalrotro.context: it logs the
 * declaring type, method and arguments at info level, proceeds, then logs the method name with the
 * result and returns that result unchanged.
 */
package com.jalrotro.common.aop;

import java.util.Arrays;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

@Aspect //애플리케이션 빈의 호출을 로깅하는 애스펙트
public class LoggingCommon {
	
	private static final Log log = LogFactory.getLog(LoggingCommon.class);
	
	// Every call to a com.jalrotro bean, but not to the configuration classes of com.jalrotro.context.
	@Around("within(com.jalrotro..*) && !within(com.jalrotro.context..*)")
	public Object logging(ProceedingJoinPoint joinPoint) throws Throwable {
		log.info(joinPoint.getSignature().getDeclaringTypeName() + "." + joinPoint.getSignature().getName()
				+ " args " + Arrays.toString(joinPoint.getArgs()));
		// An exception from the call propagates without a return line being logged.
		Object result = joinPoint.proceed();
		log.info(joinPoint.getSignature().getName() + " returned " + result);
		return result;
	}
	
}
