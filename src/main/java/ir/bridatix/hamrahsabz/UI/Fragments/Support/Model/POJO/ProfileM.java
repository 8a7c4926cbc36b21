/*
 * Immutable row data for a list: a title, icon resource and id, plus either a divider flag or a
 * header flag with header text.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Support.Model.POJO;

public class ProfileM {
    private String title, header;
    private int resIcon;
    private int id;
    private boolean hasLine;
    private boolean isHeader;

    /**
     * Plain rows: isHeader stays false and header stays null.
     */
    public ProfileM(String title, int resIcon, int id, boolean hasLine) {
        this.title = title;
        this.resIcon = resIcon;
        this.id = id;
        this.hasLine = hasLine;
    }

    /**
     * Header rows: hasLine stays false, so these rows never report a divider.
     */
    public ProfileM(String title, int resIcon, int id, boolean isHeader,String header) {
        this.title = title;
        this.resIcon = resIcon;
        this.id = id;
        this.isHeader = isHeader;
        this.header = header;
    }

    public String getHeader() {
        return header;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isHasLine() {
        return hasLine;
    }

    public int getId() {
        return id;
    }


    public int getResIcon() {
        return resIcon;
    }


    public String getTitle() {
        return title;
    }

}
