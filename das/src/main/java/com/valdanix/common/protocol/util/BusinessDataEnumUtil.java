/*
 * Joins business data kinds into one comma-separated string of their constant names.
 */
package com.valdanix.common.protocol.util;

import com.valdanix.common.protocol.BusinessDataEnum;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * 业务数据类型工具
 */
public class BusinessDataEnumUtil {

    /**
     * Keeps argument order and duplicates, so (STAFF_GPS, STAFF_SOS) gives STAFF_GPS,STAFF_SOS.
     */
    public static String joinType(BusinessDataEnum... types) {
        return Arrays.stream(types).map(Enum::name).collect(Collectors.joining(","));
    }
}
