/*
 * Registers one DispatcherServlet mapped to "/", whose context is built from the AOP and
 * message-converter configuration classes.
 */
package com.jalrotro.context;

import com.jalrotro.context.aop.AOPConfigContext;
import com.jalrotro.context.message.MessageConvertersConfigContext;

import org.springframework.web.servlet.support.AbstractAnnotationConfigDispatcherServletInitializer;

// 서블릿 컨테이너가 부르는 시작점: DispatcherServlet 하나, 루트 컨텍스트 없음
public class WebInitializer extends AbstractAnnotationConfigDispatcherServletInitializer {
	
	@Override
	protected Class<?>[] getRootConfigClasses(){
		return null;
	}
	
	// The aspect sits in the servlet's context with the beans it advises; add the controllers here.
	@Override
	protected Class<?>[] getServletConfigClasses(){
		return new Class<?>[]{ AOPConfigContext.class, MessageConvertersConfigContext.class };
	}
	
	@Override
	protected String[] getServletMappings(){
		// A "/" mapping makes it the default servlet, receiving each request that no other servlet
		// mapping claims.
		return new String[]{ "/" };
	}
	
}
