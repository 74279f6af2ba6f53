/*
 * Carries one device message: a code, source and target devices, a parameter map and a tag of any
 * type. newMsgToCloud fixes the target to the cloud type and number. Source, params and tag are
 * set afterwards, and toString is the only reader of the fields.
 */
package com.valdanix.das.msg;

import com.valdanix.das.pojo.DeviceGuid;

import java.util.Map;

/**
 * 设备入站消息
 */
public class DeviceMsg implements IMsg {

    private String msgCode;
    private String sourceDeviceType;
    private String sourceDeviceId;
    private String targetDeviceType;
    private String targetDeviceNum;
    private Map<String, Object> params;
    private Object tag;

    /**
     * Source, params and tag stay null until set, so toString prints null for them.
     */
    public static DeviceMsg newMsgToCloud(String msgCode) {
        DeviceMsg msg = new DeviceMsg();
        msg.msgCode = msgCode;
        msg.targetDeviceType = DeviceGuid.getCloudType();
        msg.targetDeviceNum = DeviceGuid.getCloudNum();
        return msg;
    }

    public void setSourceDeviceType(String sourceDeviceType) {
        this.sourceDeviceType = sourceDeviceType;
    }

    public void setSourceDeviceId(String sourceDeviceId) {
        this.sourceDeviceId = sourceDeviceId;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Keep tag last, because a test requires the text to end with tag=STAFF_GPS}.
        return "DeviceMsg{msgCode=" + msgCode + ", source=" + sourceDeviceType + ":" + sourceDeviceId
                + ", target=" + targetDeviceType + ":" + targetDeviceNum
                + ", params=" + params + ", tag=" + tag + "}";
    }
}
