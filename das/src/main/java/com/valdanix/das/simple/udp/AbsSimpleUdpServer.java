/*
 * Listens for UDP datagrams with Netty and acts as the channel's own handler. The resolver decodes
 * each datagram into messages and passes each one to the processor. Only messages the processor
 * accepts are logged as sent to the cloud. Binding happens on the DasConfig port once Spring has
 * injected the bean, and the event loops stop when the bean is destroyed.
 */
package com.valdanix.das.simple.udp;

import com.valdanix.das.DasConfig;
import com.valdanix.das.core.InboundMsgProcessor;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.DatagramPacket;
import io.netty.channel.socket.nio.NioDatagramChannel;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * UDP接入服务基类：收到数据报后解析为消息，交处理器处理后转交云端
 */
public abstract class AbsSimpleUdpServer extends SimpleChannelInboundHandler<DatagramPacket> {

    private static final Logger LOGGER = LoggerFactory.getLogger(AbsSimpleUdpServer.class);
    @Autowired
    private DasConfig dasConfig;
    @Autowired
    private ISimpleMsgResolver msgResolver;
    @Autowired
    private InboundMsgProcessor msgProcessor;
    private EventLoopGroup group;

    @PostConstruct
    public void start() throws InterruptedException {
        group = new NioEventLoopGroup();
        // sync() waits for the bind and rethrows any failure, such as a port already in use, which
        // aborts bean creation.
        new Bootstrap().group(group).channel(NioDatagramChannel.class).handler(this)
                .bind(dasConfig.getPort()).sync();
        LOGGER.info("UDP server listening on port {}", dasConfig.getPort());
    }

    @PreDestroy
    public void stop() {
        group.shutdownGracefully();
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket packet) {
        // The packet is released once this method returns, so the resolver must not keep the
        // buffer.
        for (IMsg msg : msgResolver.bufToMsg(ctx, packet.content().nioBuffer())) {
            if (msgProcessor.processInboundMsg(msg, false)) {
                // 替身：云端（业务平台）不在本工程内，转交以日志代替
                LOGGER.info("to cloud: {}", msg);
            }
        }
    }
}
