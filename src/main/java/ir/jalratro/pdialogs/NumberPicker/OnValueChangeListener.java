/*
 * Callback receiving the picker's position and its new value.
 */
package ir.jalratro.pdialogs.NumberPicker;

public interface OnValueChangeListener {
    public void onValueChange(int id,int value);
}
