/*
 * Splash screen callbacks that the presenter drives, added on top of MessageView: open a link,
 * signal that the update check is done, and request navigation.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.View;

import ir.bridatix.hamrahsabz.base.MessageView;

/**
 * Contract class definition
 */
public interface SplashContract extends MessageView {
    void openUrl(String url);

    void onUpdateChecked();

    void onNavigateRequested();
}
