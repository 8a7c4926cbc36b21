/*
 * Callbacks a screen offers for showing loading, errors and messages; BaseActivity implements it.
 */
package ir.bridatix.hamrahsabz.base;

public interface MessageView {
    void showLoading();
    void showError(String error);
    void showMessage(String message);
}
