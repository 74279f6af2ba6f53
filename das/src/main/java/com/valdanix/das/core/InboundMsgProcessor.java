/*
 * Handles one inbound message; a true result lets the UDP server forward it.
 */
package com.valdanix.das.core;

import com.valdanix.das.msg.IMsg;

/**
 * 入站消息处理器
 */
public interface InboundMsgProcessor {

    boolean processInboundMsg(IMsg msg, boolean hasThrow);
}
