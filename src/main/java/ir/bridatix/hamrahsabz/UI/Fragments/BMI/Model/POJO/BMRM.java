/*
 * Read-only holder for BMI results: the BMI, a normal weight range, and BMR with and without an
 * activity factor. It exposes only getters, and nothing in the class assigns the fields.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO;

public class BMRM {
    private double bMI;
    private double maxNormalWeight;
    private double minNormaWeight;
    private double normalBMR;
    private double bMRWithActivityFactor;

    public double getBMI() {
        return bMI;
    }

    public double getMaxNormalWeight() {
        return maxNormalWeight;
    }

    public double getMinNormaWeight() {
        return minNormaWeight;
    }

    public double getNormalBMR() {
        return normalBMR;
    }

    public double getbMRWithActivityFactor() {
        return bMRWithActivityFactor;
    }
}
