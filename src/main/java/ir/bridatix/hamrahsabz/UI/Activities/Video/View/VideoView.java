/*
 * Methods VideoActivity implements so VideoPresenter can fill the page, switch quality, redraw
 * bookmarks and restore ratings.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Video.View;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.base.MessageView;

public interface VideoView extends MessageView {
    void setRating(float rating);

    void showDetail(ServiceDetailM serviceDetail);

    void playQuality(int quality);

    void updateBookmarkIcon();

    void restoreRating();
}
