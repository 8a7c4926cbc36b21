/*
 * Gson target for the home reply that HomePresenter.onResponse parses. JSON keys match the field
 * names except the four @SerializedName ones. HomeFragment copies the numbers, share URL and
 * support email into Session, builds its slider from galleries, and adds one ContentListFragment
 * for each entry of views.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class HomeContentM {
    private boolean isUser;
    /**
     * Starts empty, so a reply without this key iterates as zero items; an explicit JSON null
     * would replace the list with null.
     */
    private ArrayList<GalleryM> galleries = new ArrayList<>();
    @SerializedName("receive_number")
    private String receiveNumber;
    @SerializedName("send_number")
    private String sendNumber;
    @SerializedName("ShareURL")
    private String shareURL;
    @SerializedName("SupportEmail")
    private String supportEmail;
    private ArrayList<ViewsM> views = new ArrayList<>();

    public boolean isUser() {
        return isUser;
    }

    public ArrayList<GalleryM> getGalleries() {
        return galleries;
    }

    public String getReceiveNumber() {
        return receiveNumber;
    }

    public String getSendNumber() {
        return sendNumber;
    }

    public String getShareURL() {
        return shareURL;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public ArrayList<ViewsM> getViews() {
        return views;
    }
}
