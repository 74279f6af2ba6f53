/*
 * Starts a Spring Boot service that registers itself with a Spring Cloud service registry.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * Registration goes through whichever discovery client implementation is on the classpath.
 */
@EnableDiscoveryClient
@SpringBootApplication
public class RykqDataApplication {

	public static void main(String[] args) {
		SpringApplication.run(RykqDataApplication.class);
	}
}
