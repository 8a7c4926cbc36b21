/*
 * Base fragment that drives toolbar, search and loading views which live in the host activity's
 * layout, not in the fragment's own view. onAttach stores the host, and bindViews then looks the
 * views up by id in it. showMode and the loading methods use those fields, so calling them before
 * bindViews finds nulls and throws. onResume refreshes the host references each time the fragment
 * resumes.
 */
package ir.bridatix.hamrahsabz.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wang.avi.AVLoadingIndicatorView;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.ScreenInfo;

public class BaseFragment extends Fragment implements View.OnClickListener {
    public TextView titleView;
    public FragmentActivity hostActivity;
    public AppCompatImageButton confirmButton;
    public AppCompatImageButton backButton;
    public RelativeLayout searchLayout;
    public AppCompatImageButton searchButton;
    public AVLoadingIndicatorView loadingView;
    public AVLoadingIndicatorView searchLoadingView;
    public AppCompatImageButton clearSearchButton;
    public AppCompatEditText searchEditText;
    public int widthPx;
    public int heightPx;
    protected Context hostContext;

    /**
     * Sets the title, passing "" for null, then the mode decides which bar controls show. Each
     * call replaces the click listeners it sets. INVISIBLE buttons keep their space in the layout,
     * while GONE removes the search bar from it.
     */
    public void showMode(int mode, String title) {
        if (title != null) {
            titleView.setText(title);
        } else {
            titleView.setText("");
        }
        switch (mode) {
            // Only the title shows. A back listener set by an earlier call stays attached, but the
            // button is hidden.
            case 0:
                searchLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.INVISIBLE);
                confirmButton.setVisibility(View.INVISIBLE);
                break;
            // The back button pops the host's fragment back stack, returning to the previous
            // fragment.
            case 1:
                searchLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.INVISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hostActivity.getSupportFragmentManager().popBackStack();
                    }
                });
                break;
            // Same as mode 1, but the confirm button is also shown. Its clicks are not handled
            // here.
            case 2:
                searchLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hostActivity.getSupportFragmentManager().popBackStack();
                    }
                });
                break;
            // The back button ends INVISIBLE, because the second call overrides GONE. The clear
            // button empties the search text only when there is some, so empty text is not set
            // again.
            case 3:
                this.backButton.setVisibility(View.GONE);
                this.backButton.setVisibility(View.INVISIBLE);
                this.confirmButton.setVisibility(View.INVISIBLE);
                searchLayout.setVisibility(View.VISIBLE);
                clearSearchButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (searchEditText.getText().toString().length() > 0) {
                            searchEditText.setText("");
                        }
                    }
                });
                break;
            // The back button is hidden but still gets the pop listener. Only confirm is visible.
            case 4:
                searchLayout.setVisibility(View.GONE);
                this.backButton.setVisibility(View.INVISIBLE);
                this.confirmButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        hostActivity.getSupportFragmentManager().popBackStack();
                    }
                });
                break;
            // Any other mode value hides everything, the same as mode 0.
            default:
                searchLayout.setVisibility(View.GONE);
                this.backButton.setVisibility(View.INVISIBLE);
                this.confirmButton.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Stores the given context and the result of getActivity(). bindViews relies on hostActivity being set
     * here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        hostContext = context;
        hostActivity = getActivity();
    }

    /**
     * Call after onAttach(Context) has set hostActivity and the host layout exists. Ends by hiding
     * loadingView, so it starts hidden.
     */
    public void bindViews() {
        this.titleView = hostActivity.findViewById(R.id.titleTv);
        loadingView = hostActivity.findViewById(R.id.mainLoading);
        searchLayout = hostActivity.findViewById(R.id.searchRly);
        confirmButton = hostActivity.findViewById(R.id.confirmImgBtn);
        backButton = hostActivity.findViewById(R.id.backImgBtn);
        searchButton = hostActivity.findViewById(R.id.searchImgBtn);
        searchLoadingView = hostActivity.findViewById(R.id.searchLoading);
        clearSearchButton = hostActivity.findViewById(R.id.clearSearchImgBtn);
        searchEditText = hostActivity.findViewById(R.id.searchTextEdt);
        // Screen size is cached here, so widthPx and heightPx are only valid after bindViews.
        widthPx = ScreenInfo.getInstance().getWidth();
        heightPx = ScreenInfo.getInstance().getHeight();
        hideLoading();
    }

    public void onSetupViews() {

    }

    public void onLoadData() {
    }

    public void showLoadingView() {
        loadingView.smoothToShow();
    }

    /**
     * The search button is removed while the search indicator shows. hideSearchLoading restores
     * both, so the two calls should be paired.
     */
    public void showSearchLoading() {
        searchButton.setVisibility(View.GONE);
        searchLoadingView.smoothToShow();
    }

    public void hideLoading() {
        loadingView.hide();
    }

    public void hideSearchLoading() {
        searchButton.setVisibility(View.VISIBLE);
        searchLoadingView.hide();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Re-reads hostContext and hostActivity from getContext() and getActivity() before super.onResume().
     */
    @Override
    public void onResume() {
        hostContext = getContext();
        hostActivity = getActivity();
        super.onResume();
    }

}
