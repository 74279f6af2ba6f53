/*
 * Accepts every resolved inbound message and reports it as handled, without doing any further
 * processing.
 */
package com.valdanix;

import com.valdanix.das.core.InboundMsgProcessor;
import com.valdanix.das.msg.IMsg;

import org.springframework.stereotype.Component;

/**
 * 用于处理MsgResolver解析后的入站消息（一般形式为IMsg）
 */
@Component
public class MsgProcessor implements InboundMsgProcessor {

    @Override
    public boolean processInboundMsg(IMsg msg, boolean hasThrow) {
        return true;
    }
}
