/*
 * Starts the Spring Boot service, which scans every component under com.valdanix, runs scheduled
 * tasks and registers with service discovery.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@ComponentScan(basePackages = {"com.valdanix"})
@EnableScheduling
@EnableDiscoveryClient
public class DeviceAlarmDataApplication {

	public static void main(String[] args) {
		// Command-line arguments are not handed on to Spring
		SpringApplication.run(DeviceAlarmDataApplication.class);
	}
}
