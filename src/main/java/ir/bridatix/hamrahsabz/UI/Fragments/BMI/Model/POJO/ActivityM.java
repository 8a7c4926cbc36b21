/*
 * Activity factor option parsed from the ActivityFactors array: an id and a display title.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BMI.Model.POJO;

public class ActivityM {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
