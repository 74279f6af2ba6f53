/*
 * Runs the resolver in a Spring context holding only MsgResolver and DasConfig. It feeds
 * pipe-separated records in as datagrams and checks the returned messages by their toString text.
 * A device id's first record also yields a connection message, so each test uses ids of its own.
 */
package com.valdanix;

import com.valdanix.das.DasConfig;
import com.valdanix.das.msg.IMsg;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * 消息解析器测试
 */
@SpringBootTest(classes = {MsgResolver.class, DasConfig.class})
class MsgResolverTest {

    @Autowired
    private MsgResolver msgResolver;

    private List<IMsg> resolve(String datagram) {
        return msgResolver.bufToMsg(null, ByteBuffer.wrap(datagram.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void fullRecordGivesConnectionAndDeviceMsg() {
        List<IMsg> msgs = resolve("861234|1|30.51|120.12|0|12.5|10|90|261211083000|80");
        assertEquals(2, msgs.size());
        assertTrue(msgs.get(0).toString().contains("source=KIRIS:861234"));
        assertTrue(msgs.get(0).toString().contains("dasNodeId=das-1"));
        String deviceMsg = msgs.get(1).toString();
        // The expected timestamp is the field 261211083000 read as yyMMddHHmmss in the system
        // zone, in epoch milliseconds.
        long time = LocalDateTime.of(2026, 12, 11, 8, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // gpsSpeed 36.0 is the field value 10 times 3.6.
        for (String param : new String[] {"lat=30.51", "lng=120.12", "locationMode=1", "gpsSpeed=36.0",
                "timestamp=" + time, "tag=STAFF_GPS,STAFF_SOS"}) {
            assertTrue(deviceMsg.contains(param), param + " in " + deviceMsg);
        }
    }

    @Test
    void laterRecordGivesNoConnectionMsgAndAlarmOnlyOnFlag() {
        // Sends 861237 once first, so the checked record is not its first and brings no connection
        // message.
        resolve("861237|1|30.51|120.12|0|12.5|10|90|261211083000");
        List<IMsg> msgs = resolve("861237|0|30.51|120.12|2|12.5|10|90|261211083100");
        assertEquals(1, msgs.size());
        assertTrue(msgs.get(0).toString().contains("locationMode=2"));
        assertTrue(msgs.get(0).toString().endsWith("tag=STAFF_GPS}"), msgs.get(0).toString());
    }

    @Test
    void invalidRecordGivesOnlyConnectionMsg() {
        // A short record or a non-numeric field still gives the new id's connection message, but
        // no device message.
        assertEquals(1, resolve("861235|1|30.51|120.12").size());
        assertEquals(1, resolve("861236|1|30.51|120.12|0|12.5|fast|90|261211083000").size());
    }
}
