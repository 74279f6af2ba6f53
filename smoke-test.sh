#!/usr/bin/env bash
# 冒烟测试：启动注册中心、DAS 与各服务，检查注册与 UDP 转交
set -u
cd "$(dirname "$0")"
mkdir -p target
pids=()
trap 'kill "${pids[@]}" 2>/dev/null; wait 2>/dev/null' EXIT
start() { java -XX:TieredStopAtLevel=1 -Xmx256m "$@" > "target/$log.log" 2>&1 & pids+=($!); }
log=eureka-server start -jar stubs/eureka-server/target/eureka-server-1.0.jar
for jar in */target/*.jar; do [[ $jar = common/* ]] || log=$(basename "$jar" .jar) start -jar "$jar"; done
log=read start -Dserver.port=8117 -Dloader.main=com.valdanix.ReadApplication \
    -cp hsm-vehicle-rfid-read/target/hsm-vehicle-rfid-read-1.0.jar org.springframework.boot.loader.PropertiesLauncher
names="DEVICE-ALARM-DATA LBS-DATA PROCESS PUBLISH HSM-VEHICLE-RFID-READ HSM-VEHICLE-RFID-READ RYKQ-DATA
    STAFF-BASE STAFF-CMD STAFF-DATA STAFF-LBS-DATA VEHICLE-POSITION-LBS-DATA"
registered() { [ "$(grep -c "<app>$1</app>" target/apps.xml)" -ge "$(tr -s ' \n' '\n' <<< "$names" | grep -cx "$1")" ]; }
for _ in $(seq 60); do
    curl -s http://localhost:8761/eureka/apps > target/apps.xml
    all=1; for n in $names; do registered "$n" || all=0; done
    [ $all = 1 ] && break; sleep 5
done
echo "861234|1|30.51|120.12|0|12.5|10|90|261211083000|80" > /dev/udp/127.0.0.1/9000
echo "861234|1|30.51" > /dev/udp/127.0.0.1/9000
sleep 2
passed=0; failed=0
check() { if "${@:2}"; then echo "PASS $1"; passed=$((passed + 1)); else echo "FAIL $1"; failed=$((failed + 1)); fi; }
for n in $(tr ' ' '\n' <<< "$names" | sort -u); do check "$n registered" registered "$n"; done
check "DAS hands the DeviceMsg on" grep -q "to cloud: DeviceMsg.*gpsSpeed=36.0.*tag=STAFF_GPS,STAFF_SOS" target/das-1.0.log
check "DAS rejects the short record" grep -q "invalid message" target/das-1.0.log
echo "$passed passed, $failed failed"
[ $failed = 0 ]
