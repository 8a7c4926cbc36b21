/*
 * Service part of a detail response: its id and the comments from ServiceCommentUiList. The list
 * is created in the constructor, so it is empty rather than null when that key is absent.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ServiceInVideoM {

    @SerializedName("serviceID")
    private String serviceId;

    @SerializedName("ServiceCommentUiList")
    private ArrayList<CommentM> commentList;

    public ServiceInVideoM() {
        commentList = new ArrayList<>();
    }

    public ArrayList<CommentM> getCommentList() {
        return commentList;
    }

    public String getServiceId() {
        return serviceId;
    }
}
