/*
 * Request body whose marketType is set in the constructor and whose version defaults to 1.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

public class UpdateMS {
    private String  marketType;
    private int version = 1;

    public UpdateMS() {
        marketType = "1019";
    }
}
