/*
 * Holds the node id and listening port from the das.node-id and das.port properties; startup fails
 * if either cannot be resolved.
 */
package com.valdanix.das;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 设备接入服务配置
 */
@Component
public class DasConfig {

    @Value("${das.node-id}")
    private String dasNodeId;
    @Value("${das.port}")
    private int port;

    public String getDasNodeId() {
        return dasNodeId;
    }

    public int getPort() {
        return port;
    }
}
