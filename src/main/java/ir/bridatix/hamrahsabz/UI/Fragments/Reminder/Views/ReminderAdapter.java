/*
 * Lists the reminder toggles and turns each one into a repeating system alarm. The fragment passes
 * in the list; onBindViewHolder fills a holder from one ReminderM, and the holder, as its switch's
 * listener, reacts to a toggle by scheduling or cancelling a broadcast to NotificationReceiver
 * through AlarmManager. Each reminder's id serves as both the PendingIntent request code and the
 * notificationType extra, so the receiver can tell reminders apart and a later cancel finds the
 * same pending intent. The new on/off state is written both to the list item and to UserPrefs.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.ReminderService.NotificationReceiver;
import ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Model.ReminderM;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.databinding.ReminderItemBinding;

import java.util.ArrayList;
import java.util.Calendar;

class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.ReminderViewHolder> {
    /**
     * The default empty list is replaced by the constructor's list, which is the caller's own
     * object, not a copy; toggles change its items in place.
     */
    private ArrayList<ReminderM> reminders=new ArrayList<>();
    /**
     * Used to build the pending intents and to look up AlarmManager; the fragment passes its
     * getContext().
     */
    private Context context;

    ReminderAdapter(Context context,ArrayList<ReminderM> reminders) {
        this.context = context;
        this.reminders = reminders;
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    @Override
    public ReminderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view to the parent
        // itself.
        ReminderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_reminder, parent, false);
        return new ReminderViewHolder(binding);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(ReminderViewHolder holder, int position) {
        holder.bind(reminders.get(position));
    }

    /**
     * The holder is its own switch listener. The reminder acted on is looked up through getAdapterPosition() when
     * the change happens, not captured in bind.
     */
    class ReminderViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        private ReminderItemBinding binding;

        ReminderViewHolder(ReminderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ReminderM reminder) {
            binding.reminderTv.setText(reminder.getTitle());
            binding.switchButton.setChecked(reminder.isChecked());
            binding.switchButton.setOnCheckedChangeListener(this);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Dispatches on the reminder id rather than the row index, so these cases must use the
            // same ids the fragment creates; an unknown id falls to default, and nothing is
            // scheduled or saved.
            switch (reminders.get(getAdapterPosition()).getId()) {
                case 10001:
                    // Request code 10001 keeps this pending intent apart from the other
                    // reminders', since Intent matching ignores extras. FLAG_UPDATE_CURRENT
                    // refreshes the extra on an existing one, and building the same pair in the
                    // off branch lets cancel find the scheduled alarm.
                    PendingIntent waterIntent = PendingIntent.getBroadcast(context, 10001, new Intent(context, NotificationReceiver.class).putExtra("notificationType", 10001), PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager waterAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (isChecked) {
                        // Today's date at 08:00:00; milliseconds are not cleared, so the current
                        // millisecond offset stays. After 08:00 the start time lies earlier today.
                        Calendar calendar=Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 8);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);

                        // 90 * 60 * 1000 = 5,400,000 ms, so the alarm repeats every 90 minutes
                        // counted from the 08:00 start. RTC_WAKEUP uses wall-clock time and wakes
                        // the device.
                        waterAlarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 90 * 60 * 1000, waterIntent);
                    } else {
                        waterAlarm.cancel(waterIntent);
                    }
                    // Updating the list item keeps the switch correct when this row is rebound
                    // after scrolling, and UserPrefs keeps the state for the next time the
                    // fragment builds the list.
                    reminders.get(getAdapterPosition()).setChecked(isChecked);
                    UserPrefs.getInstance().setWaterReminderOn(isChecked);
                    break;
                case 10002:
                    // Same pattern as the water case, with request code and extra 10002.
                    PendingIntent weightIntent = PendingIntent.getBroadcast(context, 10002, new Intent(context, NotificationReceiver.class).putExtra("notificationType", 10002), PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager weightAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (isChecked) {
                        Calendar calendar=Calendar.getInstance();
                        // The first trigger falls on the Saturday of the current calendar week
                        // at 08:00, which may already be past.
                        // 7*24*60*60*1000 = 604,800,000 ms is one week and still fits in an int.
                        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
                        calendar.set(Calendar.HOUR_OF_DAY, 8);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        weightAlarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 7*24 * 60 * 60 * 1000, weightIntent);
                    } else {
                        weightAlarm.cancel(weightIntent);
                    }
                    reminders.get(getAdapterPosition()).setChecked(isChecked);
                    UserPrefs.getInstance().setWeightReminderOn(isChecked);
                    break;
                case 10003:
                    PendingIntent exerciseIntent = PendingIntent.getBroadcast(context, 10003, new Intent(context, NotificationReceiver.class).putExtra("notificationType", 10003), PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager exerciseAlarm = (AlarmManager) context.getSystemService (Context.ALARM_SERVICE);
                    if (isChecked) {
                        Calendar calendar=Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 7);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        // Starts today at 07:00 and repeats every 12 * 60 * 60 * 1000 = 43,200,000
                        // ms, which gives 07:00 and 19:00.
                        exerciseAlarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 12 * 60 * 60 * 1000, exerciseIntent);
                    } else {
                        exerciseAlarm.cancel(exerciseIntent);
                    }
                    reminders.get(getAdapterPosition()).setChecked(isChecked);
                    UserPrefs.getInstance().setExerciseReminderOn(isChecked);
                    break;
                case 10004:
                    PendingIntent relaxIntent = PendingIntent.getBroadcast(context, 10004, new Intent(context, NotificationReceiver.class).putExtra("notificationType", 10004), PendingIntent.FLAG_UPDATE_CURRENT);
                    AlarmManager relaxAlarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                    if (isChecked) {
                        Calendar calendar=Calendar.getInstance();
                        calendar.set(Calendar.HOUR_OF_DAY, 14);
                        calendar.set(Calendar.MINUTE, 0);
                        calendar.set(Calendar.SECOND, 0);
                        // Starts today at 14:00 and repeats daily: 24 * 60 * 60 * 1000 =
                        // 86,400,000 ms.
                        relaxAlarm.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), 24 * 60 * 60 * 1000, relaxIntent);
                    } else {
                        relaxAlarm.cancel(relaxIntent);
                    }
                    reminders.get(getAdapterPosition()).setChecked(isChecked);
                    UserPrefs.getInstance().setRelaxReminderOn(isChecked);
                    break;
                default:
                    break;
            }
        }
    }
}
