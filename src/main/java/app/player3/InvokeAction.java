package app.player3;

/**
 * Wraps the action passed to showInterAd when the ad was already loaded.
 */
public final class InvokeAction extends se.i_2 implements re.a_2 {
    public final re.a_2<ge.l_2> action;

    public InvokeAction(re.a_2<ge.l_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object l() {
        this.action.l();
        return ge.l_2.a;
    }
}
