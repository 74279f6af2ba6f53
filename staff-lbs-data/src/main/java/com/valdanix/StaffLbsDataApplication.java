/*
 * Starts the service as a Spring Boot application that registers itself with the Spring Cloud
 * discovery client.
 */
package com.valdanix;

import com.valdanix.common.VortexApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@EnableDiscoveryClient
@VortexApplication
public class StaffLbsDataApplication {

	public static void main(String[] args) {
		SpringApplication.run(StaffLbsDataApplication.class);
	}

}
