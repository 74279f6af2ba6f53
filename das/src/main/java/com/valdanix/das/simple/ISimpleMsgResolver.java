/*
 * Converts between bytes and messages. One buffer can yield several messages, so decoding returns
 * a list.
 */
package com.valdanix.das.simple;

import com.valdanix.das.msg.IMsg;

import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * 消息解析器：字节与消息互转
 */
public interface ISimpleMsgResolver {

    List<IMsg> bufToMsg(ChannelHandlerContext ctx, ByteBuffer byteBuffer);

    ByteBuffer msgToBuf(IMsg msg);
}
