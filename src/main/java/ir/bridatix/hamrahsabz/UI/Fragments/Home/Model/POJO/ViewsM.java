/*
 * One titled home section. HomeFragment passes its title and videos to
 * ContentListFragment.newInstance.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;

import java.util.ArrayList;

public class ViewsM {
    /**
     * The lists start empty, so a section without these keys yields no items.
     */
    private ArrayList<GalleryM> gallery = new ArrayList<>();
    private String title;
    private ArrayList<ContentM> videos = new ArrayList<>();

    public ArrayList<GalleryM> getGallery() {
        return gallery;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<ContentM> getVideos() {
        return videos;
    }
}
