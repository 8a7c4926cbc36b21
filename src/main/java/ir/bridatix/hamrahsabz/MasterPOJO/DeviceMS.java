/*
 * Plain holder of device identity fields, all passed as strings through the one constructor. It
 * has no getters, so its values are read only by reflection-based serialization.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

public class DeviceMS {

    private String name;
    private String IMEI;
    private String brand;
    private String device;
    private String model;
    private String product;
    private String sdk;
    private String release;
    private String incremental;

    public DeviceMS(String name, String IMEI, String brand, String device, String model, String product, String sdk, String release, String incremental) {
        this.name = name;
        this.IMEI = IMEI;
        this.brand = brand;
        this.device = device;
        this.model = model;
        this.product = product;
        this.sdk = sdk;
        this.release = release;
        this.incremental = incremental;
    }
}
