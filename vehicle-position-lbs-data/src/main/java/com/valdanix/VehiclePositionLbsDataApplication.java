/*
 * Starts a Spring Boot service that picks up beans under com.valdanix and registers itself with a
 * service discovery client.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

@SpringBootApplication
@ComponentScan({"com.valdanix"})
@EnableDiscoveryClient
public class VehiclePositionLbsDataApplication {

    public static void main(String[] args) {
        // Boots the Spring context from this class's annotations and blocks until shutdown.
        SpringApplication.run(VehiclePositionLbsDataApplication.class);
    }
}
