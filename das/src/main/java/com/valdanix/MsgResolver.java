/*
 * Turns each pipe-delimited UTF-8 datagram from a tracking device into messages bound for the
 * cloud side. bufToMsg splits the payload into fields and emits a connection message the first
 * time it sees a device id. It then builds one location message whose parameters carry position,
 * speed, direction and time, plus SOS data when the alarm field is set. The seen ids live in a
 * concurrent set shared by all calls on the instance.
 */
package com.valdanix;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.common.protocol.BusinessDataEnum;
import com.valdanix.common.protocol.util.BusinessDataEnumUtil;
import com.valdanix.das.DasConfig;
import com.valdanix.das.msg.DeviceConnectionMsg;
import com.valdanix.das.msg.DeviceMsg;
import com.valdanix.das.msg.IMsg;
import com.valdanix.das.pojo.DeviceGuid;
import com.valdanix.das.simple.ISimpleMsgResolver;

import io.netty.channel.ChannelHandlerContext;

import java.nio.ByteBuffer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 消息解析器
 */
@Component
public class MsgResolver implements ISimpleMsgResolver {

    private static final Logger LOGGER = LoggerFactory.getLogger(MsgResolver.class);
    private static final String DEVICE_TYPE = "KIRIS";
    private static final String SOS_FLAG = "1";
    private static final String GPS_FLAG = "0";
    private static final String MSGCODES_LOGIN = "01";
    private static final String SOS_TYPE = "1";
    @Autowired
    private DasConfig dasConfig;
    /**
     * Holds the device ids that have already produced a connection message. Entries are only ever
     * added, so each id triggers at most one such message for the life of this instance.
     */
    private final Set<String> connectedDevices = Sets.newConcurrentHashSet();

    @Override
    public List<IMsg> bufToMsg(ChannelHandlerContext ctx, ByteBuffer byteBuffer) {
        List<IMsg> msglist = Lists.newArrayList();
        List<BusinessDataEnum> dataTypeList = Lists.newArrayList();
        //deviceinfo|sos|lat|lon|gps|altitude|speed|head|datetime|battery|bdlat|bdlon|signal|wifimac|wififence|address|guid|version|desc
        String[] split = new String[10];
        try {
            // Copies every remaining byte, which moves the buffer's position to its limit.
            byte[] bytes = new byte[byteBuffer.remaining()];
            byteBuffer.get(bytes);
            String str = new String(bytes, "utf-8");
            // String.split drops trailing empty strings, so a payload that ends in empty fields
            // yields fewer elements than the field list above.
            split = str.split("\\|");
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }
        //DeviceConnectionMsg：设备首次连接业务平台的消息。注意设备首次连接时，才能使用此消息通知业务平台，请勿多次无谓利用此消息，无谓的消息将会引起设备连接数统计异常。
        if (connectedDevices.add(split[0])) {
            addDeviceConnectionMsg(ctx, msglist, split[0]);
        }
        //DeviceMsg：设备基本的入站消息
        if (split.length < 9) {
            LOGGER.error("invalid message, field count: {}", split.length);
            return msglist;
        }
        // A non-numeric speed throws NumberFormatException, which is caught below. A valid speed
        // is scaled by 3.6, so "10" becomes 36.0.
        try {

            Map<String, Object> paramMap = Maps.newHashMap();
            // Parses the datetime field in the JVM default time zone to epoch milliseconds. The
            // same value is reused as timestamp, worldSeconds and sosTime.
            long gpsTime = new SimpleDateFormat("yyMMddHHmmss").parse(split[8]).getTime();
            //参数名称与解析协议约定好就行。也可以用下Exchange体系代码的参数名
            //经纬度
            paramMap.put("lat", split[2]);
            paramMap.put("lng", split[3]);
            //定位模式 1 GPS ；2 北斗 ；3 WIFI 4 基站回传
            String gps = split[4];
            // Only the exact string "0" maps to mode 1. Any other value, including an empty field,
            // maps to mode 2.
            if (GPS_FLAG.equals(gps)){
                paramMap.put("locationMode", "1");
            }else {
                paramMap.put("locationMode", "2");
            }
            //定位点数据
            dataTypeList.add(BusinessDataEnum.STAFF_GPS);
            //GPS海拔高度
            paramMap.put("gpsAltitude", split[5]);
            //GPS速度
            paramMap.put("gpsSpeed", Double.valueOf(split[6])*3.6);
            //GPS方向
            paramMap.put("gpsDirection", split[7]);
            //定位时间
            paramMap.put("timestamp", gpsTime);
            //实时数据
            paramMap.put("worldSeconds", gpsTime);
            //SOS类型
            //0不会上报这个
            //1：SOS(一键报警)
            //2：防拆 -1：自定义 -2：进区域报警
            //-3：出区域报警 -4：超速报警
            //-5：低电量报警 -6：连续行驶起点
            //-7：连续行驶时长过程点
            //-8：连续行驶终点 -9：没有货物
            //-10：取到货物 -11：货物丢包
            if (SOS_FLAG.equals(split[1])) {
                // Reached only when the alarm field is exactly "1". The type list then holds both
                // STAFF_GPS and STAFF_SOS before they are joined.
                paramMap.put("sosTime", gpsTime);
                paramMap.put("sosType", SOS_TYPE);
                dataTypeList.add(BusinessDataEnum.STAFF_SOS);
            }
            // This must be stored before addDeviceMsg is called, because that method reads this
            // key back to set the message tag.
            paramMap.put("businessDataType", BusinessDataEnumUtil.joinType(dataTypeList.toArray(new BusinessDataEnum[0])));
            addDeviceMsg(msglist, split[0], MSGCODES_LOGIN, paramMap);
        } catch (ParseException | NumberFormatException e) {
            // On a bad date or number the DeviceMsg is skipped, but any connection message already
            // added is still returned. Other exception types propagate to the caller.
            e.printStackTrace();
        }
        return msglist;
    }

    @Override
    public ByteBuffer msgToBuf(IMsg msg) {
        return null;
    }

    /**
     *
     * @param msgList 消息集合
     * @param sourceDeviceId 设备业务ID
     */
    private void addDeviceConnectionMsg(ChannelHandlerContext ctx, List<IMsg> msgList, String sourceDeviceId) {
        // Points at the cloud device taken from DeviceGuid and records this node's id from the
        // injected DasConfig.
        DeviceConnectionMsg dcMsg = new DeviceConnectionMsg();
        //SourceDevice是必填项
        dcMsg.setSourceDevice(DEVICE_TYPE, sourceDeviceId);
        //TargetDevice是必填项
        dcMsg.setTargetDevice(DeviceGuid.getCloudType(), DeviceGuid.getCloudNum());
        dcMsg.setConnected(true);
        dcMsg.setDasNodeId(dasConfig.getDasNodeId());
        msgList.add(dcMsg);
    }

    /**
     *
     * @param msgList 消息集合
     * @param deviceCode 设备注册时指定的业务ID,如下：若是上传消息要新添加一个位置相关的函数
     */
    private void addDeviceMsg(List<IMsg> msgList, String deviceCode, String msgCode, Map<String, Object> paramMap) {
        // The tag mirrors the businessDataType entry, so a map without that key would leave the
        // tag null.
        DeviceMsg deviceMsg = DeviceMsg.newMsgToCloud(msgCode);
        deviceMsg.setSourceDeviceType(DEVICE_TYPE);
        deviceMsg.setSourceDeviceId(deviceCode);
        deviceMsg.setParams(paramMap);
        //购物车需要设备信息。设备基础信息可通过paramMap传，可参考DeviceInfoField的基础信息参数名
        deviceMsg.setTag(paramMap.get("businessDataType"));
        msgList.add(deviceMsg);
    }

}
