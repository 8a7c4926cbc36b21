/*
 * View contract adding a sign-out completion call to MessageView's messages.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import ir.bridatix.hamrahsabz.base.MessageView;

public interface ProfileFragmentView extends MessageView {
    void onSignedOut();
}
