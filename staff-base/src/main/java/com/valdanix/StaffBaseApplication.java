/*
 * Starts the staff-base service as a Spring Boot application with a Spring Cloud discovery client
 * enabled.
 */
package com.valdanix;

import com.valdanix.common.VortexApplication;

import org.springframework.boot.SpringApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

@VortexApplication
@EnableDiscoveryClient
public class StaffBaseApplication {
    public static void main(String[] args) {
        SpringApplication.run(StaffBaseApplication.class);
    }
}
