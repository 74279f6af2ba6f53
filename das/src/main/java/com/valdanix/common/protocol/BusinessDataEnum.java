/*
 * Names two business data kinds: staff GPS and staff SOS.
 */
package com.valdanix.common.protocol;

/**
 * 业务数据类型
 */
public enum BusinessDataEnum {
    STAFF_GPS,
    STAFF_SOS
}
