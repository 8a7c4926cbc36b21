/*
 * What the presenter calls on the screen: showServices for results, inherited MessageView calls
 * otherwise.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Service.view;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.base.MessageView;

import java.util.ArrayList;

public interface ServiceView extends MessageView {
    void showServices(ArrayList<ServiceM> services);
}
