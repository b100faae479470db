/*
 * Enables AspectJ auto-proxying so aspect beans take effect, and registers one LoggingCommon bean
 * named loggingInAOP.
 */
package com.jalrotro.context.aop;

import com.jalrotro.common.aop.LoggingCommon;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@Configuration
@EnableAspectJAutoProxy
public class AOPContext {
	@Bean(name="loggingInAOP")
	public LoggingCommon loggingInAOP(){
		return new LoggingCommon();
	}
}
