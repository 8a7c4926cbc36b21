/*
 * Callbacks the search presenter uses to hand results to the screen, and that the row adapters use
 * to report a tapped service or content item by id and content type.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.results;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.base.MessageView;

import java.util.ArrayList;

public interface SearchListener extends MessageView {
    /**
     * A count of 0 makes the fragment show its empty-state view.
     */
    void showServices(int count, ArrayList<ServiceM> services);
    void openService(String serviceId , short contentType);
    void showContents(int count,ArrayList<ContentM> contents);
    void openContent(String contentId , short type);
}
