/*
 * Checks ArticleActivity against the stub backend's fixed articles: loading by content or service
 * id, rating, bookmarking, commenting, sharing and opening related items. Every test starts from a
 * registered device. open() builds the activity with exactly one of its two ids filled in, and it
 * returns once the header text shows that the article has loaded. Dialogs and alerts are reached
 * through ContentSession, and each later change is awaited on the main looper, because the replies
 * come back there.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Article.View;

import static ir.bridatix.hamrahsabz.Screen.text;
import static ir.bridatix.hamrahsabz.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.bridatix.hamrahsabz.Components.CustomEditText;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Screen;
import ir.bridatix.hamrahsabz.UI.Activities.ContentSession;

/** The article screen as the service list (by service id) and the content lists (by content id) open it. */
@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    @Before
    public void device() throws Exception {
        Screen.registerDevice();
    }

    private ArticleActivity open(String idVideo, String idService) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleActivity.class)
                .putExtra("idVideo", idVideo).putExtra("idService", idService);
        final ArticleActivity activity = Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
        // The header stays empty until the article reply arrives, so its text marks the end of
        // loading.
        waitFor(() -> text(activity, R.id.headerTv).length() > 0);
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void opensByContentIdAndByServiceId() {
        ArticleActivity byId = open("402", "");
        assertEquals("چرا باید بیشتر آب بنوشیم؟", text(byId, R.id.headerTv));
        assertEquals("تغذیه سالم", text(byId, R.id.titleTv));
        assertTrue(text(byId, R.id.contentTv).startsWith("آب به گوارش"));
        assertEquals(4f, ((RatingBar) byId.findViewById(R.id.articleRateRb)).getRating(), 0f);
        assertTrue(list(byId, R.id.commentRv).getAdapter().getItemCount() > 0);
        // the service's first article, with the other one as related content
        ArticleActivity byService = open("", "4");
        assertEquals("صبحانه\u200cی کامل چه ویژگی\u200cهایی دارد؟", text(byService, R.id.headerTv));
        assertEquals(1, ContentSession.relatedList(byService.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void ratingIsConfirmedAndARejectedOneIsTakenBack() {
        final ArticleActivity activity = open("402", "");
        final RatingBar stars = activity.findViewById(R.id.articleRateRb);
        stars.setRating(5);
        // setRating alone reports fromUser as false, so the listener is called by hand to act like
        // a user's touch.
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 5, true);
        ContentSession.confirmDialog();
        // the stand-in answers the new average, (4 + 5) / 2
        waitFor(() -> activity.rating == 4.5f);
        // The bar's value after the accepted rating, which a rejected rating must restore.
        final float shown = stars.getRating();
        // no stars: the stand-in rejects it and the last rating comes back
        stars.setRating(0);
        stars.getOnRatingBarChangeListener().onRatingChanged(stars, 0, true);
        ContentSession.confirmDialog();
        waitFor(() -> stars.getRating() == shown);
        // The average kept by the activity is untouched by the rejected rating.
        assertEquals(4.5f, activity.rating, 0f);
    }

    @Test
    public void bookmarksAndUnbookmarks() {
        ArticleActivity activity = open("401", "");
        final ImageView bookmark = activity.findViewById(R.id.bookMarkImgBtn);
        bookmark.performClick();
        // The icon's source resource shows the bookmark state; Robolectric records which resource
        // a drawable came from.
        waitFor(() -> shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmark);
        // A fresh activity for the same article must show the saved state, which proves it was not
        // only changed on screen.
        assertTrue(bookmarkedOnReopen("401"));
        bookmark.performClick();
        waitFor(() -> shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmark_add);
        assertFalse(bookmarkedOnReopen("401"));
    }

    private boolean bookmarkedOnReopen(String id) {
        ImageView icon = open(id, "").findViewById(R.id.bookMarkImgBtn);
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmark;
    }

    @Test
    public void commentIsSentForTheLoadedServiceAndAnEmptyOneIsRefused() throws Exception {
        ContentSession.signIn("09120000401");
        // opened by content id, so the intent carries no service id
        final ArticleActivity activity = open("401", "");
        int comments = list(activity, R.id.commentRv).getAdapter().getItemCount();
        activity.findViewById(R.id.confirmCommentBtn).performClick();
        // With the field empty, the button only raises this alert.
        assertEquals("لطفا ابتدا نظر خودرا بنویسید", ContentSession.alert(activity));
        ((CustomEditText) activity.findViewById(R.id.commentEdt)).setInput("مفید بود");
        activity.findViewById(R.id.confirmCommentBtn).performClick();
        waitFor(() -> "نظر شما با موفقیت ثبت شد".equals(ContentSession.alert(activity)));
        // The comment is checked on a freshly opened article 402, whose list must hold one more
        // entry than 401's did before the post.
        assertEquals(comments + 1, list(open("402", ""), R.id.commentRv).getAdapter().getItemCount());
    }

    @Test
    public void sharesALinkToTheArticle() {
        ArticleActivity activity = open("402", "");
        activity.findViewById(R.id.shareImgBtn).performClick();
        // Sharing starts a chooser, whose EXTRA_INTENT is the send intent itself.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The link ends in the content id, a 2, and the article header with its spaces turned into
        // hyphens.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("/Service/Article/402/2/چرا-باید-بیشتر-آب-بنوشیم؟"));
    }

    @Test
    public void aRelatedItemOpensTheScreenOfItsType() {
        ArticleActivity activity = open("402", "");
        activity.findViewById(R.id.relatedContentImgBtn).performClick();
        // Idling lets the related-content dialog appear before its list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView related = ContentSession.relatedList(activity.getWindow().getDecorView());
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("401", next.getStringExtra("idVideo"));
        // Article 401 opens by content id, so the service extra is empty, just as open() sends it.
        assertEquals("", next.getStringExtra("idService"));
    }
}
