// Stand-in for the unavailable com.brarera.mqtt.iot library: MQTT quality-of-service levels.
package com.brarera.mqtt.iot;

public enum Qos {
    QOS0,
    QOS1
}
