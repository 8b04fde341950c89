/*
 * Immutable holder of the device id given at construction; nothing changes it afterwards.
 */
package crash;

/**
 * The crash reporter's common parameters.
 */
public class CommonParams {
    private final String deviceId;

    public CommonParams(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
