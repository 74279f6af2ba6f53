/*
 * Supplies the fixed type CLOUD and number 0 that mark the cloud as a message target.
 */
package com.valdanix.das.pojo;

/**
 * 设备全局标识：云端（业务平台）的类型与编号
 */
public class DeviceGuid {

    private static final String CLOUD_TYPE = "CLOUD";
    private static final String CLOUD_NUM = "0";

    public static String getCloudType() {
        return CLOUD_TYPE;
    }

    public static String getCloudNum() {
        return CLOUD_NUM;
    }
}
