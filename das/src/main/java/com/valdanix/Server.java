package com.valdanix;

import com.valdanix.das.simple.udp.AbsSimpleUdpServer;

import org.springframework.stereotype.Component;

/**
 * UDP接入服务
 */
@Component
public class Server extends AbsSimpleUdpServer {

}
