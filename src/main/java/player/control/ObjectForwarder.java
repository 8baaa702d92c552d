package player.control;

/**
 * Hands a row picked in the timer sheet's list to the sheet's listener, then closes the sheet.
 */
public final class ObjectForwarder {
    public final SpeedSheetFragment2 sheet;

    public ObjectForwarder(SpeedSheetFragment2 sheet) {
        this.sheet = sheet;
    }

    public final void forward(int minutes) {
        this.sheet.listener.onTimerSelected(minutes);
        this.sheet.dismiss();
    }
}
