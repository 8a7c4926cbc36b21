package ir.bridatix.hamrahsabz.UI.Fragments.Reminder.Views;

import ir.bridatix.hamrahsabz.base.MessageView;

/**
 * Reminder screen contract; it adds nothing beyond MessageView's methods.
 */
interface ReminderView extends MessageView {
}
