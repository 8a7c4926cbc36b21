/*
 * Holds one gallery entry parsed by Gson: an image URL, a reference and a type, all read-only.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO;

public class GalleryM {
    private String reference;
    private String imageUrl;
    private String type;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReference() {
        return reference;
    }

    public String getType() {
        return type;
    }
}
