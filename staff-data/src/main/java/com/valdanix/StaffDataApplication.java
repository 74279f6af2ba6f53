/*
 * Starts this service as a Spring Boot application that also registers as a Eureka discovery
 * client.
 */
package com.valdanix;

import com.valdanix.common.VortexApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;

@VortexApplication
@EnableEurekaClient
public class StaffDataApplication {

	public static void main(String[] args) {
		// Command-line arguments pass through unchanged, so Spring can apply them as property
		// overrides.
		SpringApplication.run(StaffDataApplication.class, args);
	}
}
