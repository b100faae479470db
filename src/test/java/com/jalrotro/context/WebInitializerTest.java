/*
 * Builds a web context from WebInitializer's servlet configuration plus a test controller and
 * drives it with MockMvc. It checks that Strings go out as plain text, objects go out as JSON, XML
 * requests are refused and a JSON body binds to an object.
 */
package com.jalrotro.context;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockServletContext;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.context.support.AnnotationConfigWebApplicationContext;

public class WebInitializerTest {
	
	/**
	 * The public field lets JSON mapping read and write name without accessors.
	 */
	public static class Item {
		public String name;
	}
	
	@RestController
	public static class ItemController {
		@GetMapping("/text")
		public String text(){
			return "plain";
		}
		@GetMapping("/item")
		public Item item(){
			Item item = new Item();
			item.name = "pen";
			return item;
		}
		@PostMapping("/item")
		public String read(@RequestBody Item item){
			return item.name;
		}
	}
	
	@Test
	public void writesStringsAsTextAndObjectsAsJsonOnly() throws Exception {
		AnnotationConfigWebApplicationContext context = new AnnotationConfigWebApplicationContext();
		// getServletConfigClasses is protected; the call compiles because this test shares
		// WebInitializer's package.
		context.register(new WebInitializer().getServletConfigClasses());
		context.register(ItemController.class);
		// Web MVC configuration expects a servlet context to be set before refresh.
		context.setServletContext(new MockServletContext());
		context.refresh();
		MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
		
		mvc.perform(get("/text"))
				.andExpect(content().contentTypeCompatibleWith(MediaType.TEXT_PLAIN))
				.andExpect(header().doesNotExist("Accept-Charset"))
				.andExpect(content().string("plain"));
		mvc.perform(get("/item"))
				.andExpect(content().contentTypeCompatibleWith(MediaType.APPLICATION_JSON))
				.andExpect(content().string("{\"name\":\"pen\"}"));
		// No configured converter writes Item as XML, so the request ends in 406 Not Acceptable.
		mvc.perform(get("/item").accept(MediaType.APPLICATION_XML))
				.andExpect(status().isNotAcceptable());
		// The JSON body binds to Item, and the handler returns its name, "cup", as text.
		mvc.perform(post("/item").contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"cup\"}"))
				.andExpect(content().string("cup"));
		context.close();
	}
	
}
