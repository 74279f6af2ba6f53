/*
 * Starts the Spring Boot application, with a discovery client enabled and component scanning over
 * every package under com.valdanix.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

/**
 * 
 * hsm-vehicle-rfid-read应用启动类
 * @名称：VehicleRfidReadApplication.java
 */
@SpringBootApplication
@EnableDiscoveryClient
@ComponentScan("com.valdanix")
public class VehicleRfidReadApplication {

	public static void main(String[] args) {
		// Spring Boot takes the command-line arguments and builds the application context, using
		// this annotated class as its configuration source.
		SpringApplication.run(VehicleRfidReadApplication.class, args);
	}
}
