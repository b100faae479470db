/*
 * Sets up Spring MVC so that text/plain request and response bodies go through a String converter
 * and application/json bodies through Jackson. Spring passes an empty converter list to
 * configureMessageConverters, and this code adds both beans to it; once that list is non-empty,
 * Spring skips registering its default converters.
 */
package com.jalrotro.context.message;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
@EnableWebMvc
public class MessageConvertersConfigContext extends WebMvcConfigurerAdapter{
	
	@Override
	public void configureMessageConverters(List<HttpMessageConverter<?>> converters){
		// Calling the @Bean methods here returns the container's shared instances rather than new
		// ones.
		converters.add(stringConverter());
		converters.add(JacksonConverter());
		
		super.configureMessageConverters(converters);
	}
	
	@Bean
	StringHttpMessageConverter stringConverter(){
		StringHttpMessageConverter converter = new StringHttpMessageConverter();
		// Keeps responses from carrying an Accept-Charset header that lists every available
		// charset.
		converter.setWriteAcceptCharset(false);
		List<MediaType> mediatype = new ArrayList<MediaType>();
		mediatype.add(MediaType.TEXT_PLAIN);
		// Narrows this converter to text/plain only, rather than all media types.
		converter.setSupportedMediaTypes(mediatype);
		converter.setWriteAcceptCharset(false);
		
		return converter;
	}
	
	@Bean
	MappingJackson2HttpMessageConverter JacksonConverter(){
		MappingJackson2HttpMessageConverter converter = new MappingJackson2HttpMessageConverter();
		List<MediaType> mediatype = new ArrayList<MediaType>();
		mediatype.add(MediaType.APPLICATION_JSON);
		// Jackson handles application/json only.
		converter.setSupportedMediaTypes(mediatype);
		
		return converter;				
	}


}
