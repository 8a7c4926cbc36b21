/*
 * Marker view contract for the support screen, adding nothing to MessageView.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.view;

import ir.bridatix.hamrahsabz.base.MessageView;

public interface SupportView extends MessageView {
}
