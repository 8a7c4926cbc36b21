/*
 * Plain holder for one reminder: the id and title are fixed when built, while the on/off state can
 * change.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Model;

/**
 * One reminder row: its id (also the alarm's request code), its title and whether it is on.
 */
public class ReminderM {
    private int id;
    private String title;
    private boolean checked;

    public ReminderM(int id, String title, boolean checked) {
        this.id = id;
        this.title = title;
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The only setter, so a list can flip a row's state in place.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
