package com.valdanix.das.msg;

/**
 * 消息
 */
public interface IMsg {
}
