package com.jalrotro.context.aop;

import com.jalrotro.common.aop.LoggingCommon;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@Configuration //클래스를 스프링컨테이너에 자바 설정 클래스 빈으로 등록 
@EnableAspectJAutoProxy //Context에서 자동프록시를 지원한다. 
public class AOPConfigContext {
	
	/**
	 * Auto-proxying only reaches container-managed objects, so use this bean rather than
	 * constructing one elsewhere.
	 */
	@Bean(name="loggingCommon") //객체를 생성하고 빈에 등록 
	public LoggingCommon loggingCommon(){
		return new LoggingCommon();
	}
	
}
