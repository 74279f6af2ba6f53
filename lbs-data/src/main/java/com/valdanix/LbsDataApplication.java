/*
 * Starts a Spring Boot service that scans every component under com.valdanix and registers itself
 * with the configured service-discovery server.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

/**
 * @title LbsDataApplication
 */
@SpringBootApplication
@ComponentScan(basePackages = "com.valdanix")
@EnableDiscoveryClient
public class LbsDataApplication {
	
	/**
	 * Hands startup to Spring, which builds the application context from this annotated class.
	 */
	public static void main(String[] args) {
		SpringApplication.run(LbsDataApplication.class);
	}
	
}
