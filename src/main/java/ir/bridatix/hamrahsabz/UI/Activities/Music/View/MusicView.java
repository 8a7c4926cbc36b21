/*
 * What the music screen exposes beyond MessageView: storing a rating, showing loaded details,
 * refreshing the bookmark icon and hiding loading.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Music.View;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.base.MessageView;

public interface MusicView extends MessageView {
    void setRating(float userRate);
    void showDetail(ServiceDetailM detail);
    void updateBookmarkIcon();

    void hideLoading();
}
