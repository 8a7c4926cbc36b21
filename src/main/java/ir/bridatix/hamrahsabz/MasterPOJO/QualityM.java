/*
 * One selectable variant of a video: a display title and the video path for it.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

public class QualityM {
    private String videoPath;
    private String title;

    public String getTitle() {
        return title;
    }

    public String getVideoPath() {
        return videoPath;
    }
}
