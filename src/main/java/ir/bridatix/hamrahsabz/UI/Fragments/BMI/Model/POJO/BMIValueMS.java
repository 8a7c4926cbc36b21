/*
 * Request model for BMI values that also computes BMI locally from height and weight.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO;

import com.google.gson.annotations.SerializedName;

import ir.bridatix.hamrahsabz.Api.ModelServer.RequestBaseM;
import ir.bridatix.hamrahsabz.Utils.NumberFormatter;

public class BMIValueMS extends RequestBaseM {
    private String day;
    /**
     * Height is written to JSON under the key "long".
     */
    @SerializedName("long")
    private double height;
    private double weight;
    private String age;
    private String gender;
    private String bMRWithActivityFactor;
    private String normalBMR;
    private String extraWeight;

    public BMIValueMS() {

    }

    public BMIValueMS(double height, double weight, int age, String gender) {
        this.height = height;
        this.weight = weight;
        this.age = String.valueOf(age);
        this.gender = gender;
    }

    /**
     * Treats height as centimetres: for 170 cm and 65 kg, 65 / (1.7 × 1.7) = 65 / 2.89 ≈ 22.491,
     * passed through NumberFormatter with 3 digits. A height of 0 divides by zero, which gives
     * Infinity, or NaN if the weight is also 0.
     */
    public double getBMI() {
        return (double) NumberFormatter.getInstance()
                .format(weight /(height / 100 * (height / 100)), 3);
    }

}
