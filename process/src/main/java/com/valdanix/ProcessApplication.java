/*
 * Starts a Spring Boot service that registers itself through the discovery client and picks up
 * components from the com.valdanix package and its subpackages.
 */
package com.valdanix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.client.discovery.EnableDiscoveryClient;
import org.springframework.context.annotation.ComponentScan;

/**
 * @description 启动类
 */
@SpringBootApplication
//服务发现注册
@EnableDiscoveryClient
@ComponentScan("com.valdanix")
public class ProcessApplication {
    public static void main(String[] args) {
        // Passing args through lets command-line options such as --key=value override
        // configuration properties.
        SpringApplication.run(ProcessApplication.class, args);
    }
}
