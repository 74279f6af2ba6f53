/*
 * Boots a Spring Boot service that scans components under com.valdanix and enables service
 * discovery registration.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;

/**
 * 员工领域
 *
 */
@SpringBootApplication(scanBasePackages = {"com.valdanix"})
@EnableDiscoveryClient
public class StaffCmdApplication {
    public static void main(String[] args) {
        // Starts the Spring context with this class as its primary configuration source.
        SpringApplication.run(StaffCmdApplication.class);
    }
}
