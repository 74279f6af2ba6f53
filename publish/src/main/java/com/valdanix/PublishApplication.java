/*
 * Boots a Spring Boot service that registers with service discovery and picks up beans from every
 * package under com.valdanix.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

@EnableDiscoveryClient
@SpringBootApplication
@ComponentScan(value = "com.valdanix")
public class PublishApplication {
    public static void main(String[] args) {
        // Command-line arguments are passed on and become Spring properties.
        SpringApplication.run(PublishApplication.class, args);
    }
}
