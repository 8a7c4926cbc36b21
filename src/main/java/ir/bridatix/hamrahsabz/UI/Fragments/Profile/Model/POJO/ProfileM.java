/*
 * Supplies the fixed list of profile menu rows, each pairing a short id, a localized title and a
 * drawable resource. A throwaway instance made with the public constructor calls getProfileList,
 * which builds and returns a new list on every call. The ids 1 to 9 are the values
 * ProfileFragment.onItemSelected switches on, so the list and that switch must change together.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO;

import android.content.Context;

import ir.bridatix.hamrahsabz.R;

import java.util.ArrayList;

public class ProfileM  {

    private short id;
    private int resIcon;
    private String title;

    public ProfileM() {
    }

    private ProfileM(short id, String title, int resIcon) {
        this.id = id;
        this.title = title;
        this.resIcon = resIcon;
    }

    public short getId() {
        return id;
    }

    /**
     * List order is display order, and the about row gets a fixed suffix appended to its localized
     * title.
     */
    public ArrayList<ProfileM> getProfileList(Context context) {
        ArrayList<ProfileM> list = new ArrayList<>();
        list.add(new ProfileM((short) 1, context.getString(R.string.bookmark), R.drawable.ic_bookmark));
        list.add(new ProfileM((short) 2, context.getString(R.string.inbox), R.drawable.ic_inbox));
        list.add(new ProfileM((short) 3, context.getString(R.string.reminder), R.drawable.ic_reminder));
        list.add(new ProfileM((short) 4, context.getString(R.string.support), R.drawable.ic_support));
        list.add(new ProfileM((short) 5, context.getString(R.string.policy), R.drawable.ic_policy));
        list.add(new ProfileM((short) 6, context.getString(R.string.about) + " نسخه : 1.0.0", R.drawable.ic_about));
        list.add(new ProfileM((short) 7, context.getString(R.string.help), R.drawable.ic_help));
        list.add(new ProfileM((short) 8, context.getString(R.string.share), R.drawable.ic_share));
        list.add(new ProfileM((short) 9, context.getString(R.string.exit), R.drawable.ic_exit));
        return list;

    }

    public int getResIcon() {
        return resIcon;
    }

    public String getTitle() {
        return title;
    }
}
