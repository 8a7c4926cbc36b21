/*
 * Holds one comment and its author name, as read from a comment list in a response.
 */
package ir.bridatix.hamrahsabz.MasterPOJO;

public class CommentM {
    private String name;
    private String comment;

    public String getComment() {
        return comment;
    }

    public String getName() {
        return name;
    }
}
