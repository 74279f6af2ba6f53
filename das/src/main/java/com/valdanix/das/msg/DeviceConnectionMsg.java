/*
 * Records a source device by type and id, a target by type and number, whether the link is up, and
 * the access node id. Fields are filled only through setters and read only through toString.
 */
package com.valdanix.das.msg;

/**
 * 设备连接消息
 */
public class DeviceConnectionMsg implements IMsg {

    private String sourceDeviceType;
    private String sourceDeviceId;
    private String targetDeviceType;
    private String targetDeviceNum;
    private boolean connected;
    private String dasNodeId;

    public void setSourceDevice(String type, String id) {
        this.sourceDeviceType = type;
        this.sourceDeviceId = id;
    }

    public void setTargetDevice(String type, String num) {
        this.targetDeviceType = type;
        this.targetDeviceNum = num;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setDasNodeId(String dasNodeId) {
        this.dasNodeId = dasNodeId;
    }

    @Override
    public String toString() {
        // Tests match substrings such as source=KIRIS:861234 and dasNodeId=das-1, so renaming
        // these labels breaks them.
        return "DeviceConnectionMsg{source=" + sourceDeviceType + ":" + sourceDeviceId
                + ", target=" + targetDeviceType + ":" + targetDeviceNum
                + ", connected=" + connected + ", dasNodeId=" + dasNodeId + "}";
    }
}
