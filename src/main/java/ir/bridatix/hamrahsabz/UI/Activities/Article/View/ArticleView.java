/*
 * Screen callbacks for the article presenter: show loaded details, set or restore the rating,
 * redraw the bookmark icon.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.View;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceDetailM;
import ir.bridatix.hamrahsabz.base.MessageView;

public interface ArticleView extends MessageView {
    void showDetail(ServiceDetailM detailM);

    void restoreRating();

    void setRating(float rating);

    void updateBookmarkIcon();
}
