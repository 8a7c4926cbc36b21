/*
 * Callback that an adapter uses to report which item was tapped, by id and type.
 */
package ir.bridatix.hamrahsabz.adapter;

public interface ContentClickListener {
    void onContentClick(String contentId ,short contentType);
}
