package app.player3;

/**
 * Wraps the action passed to showInterAd after a successful load.
 */
public final class InvokeActionLater extends se.i_2 implements re.a_2 {
    public final re.a_2<ge.l_2> action;

    public InvokeActionLater(re.a_2<ge.l_2> action) {
        super(0);
        this.action = action;
    }

    @Override
    public final Object l() {
        this.action.l();
        return ge.l_2.a;
    }
}
