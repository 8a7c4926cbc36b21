/*
 * Contract that HomePresenter drives: MessageView's callbacks plus showContent for a parsed home
 * reply.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import ir.bridatix.hamrahsabz.UI.Fragments.Home.Model.POJO.HomeContentM;
import ir.bridatix.hamrahsabz.base.MessageView;

public interface HomeFragmentView extends MessageView {
    void showContent(HomeContentM content);

}
