/*
 * Login screen actions used by its presenter and code dialog, plus message display.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.View;

import ir.bridatix.hamrahsabz.base.MessageView;

public interface LoginContract extends MessageView {
    void showCodeDialog();
    void navigateToMain();
    void triggerLogin();
    void submitCode(String code);
}
