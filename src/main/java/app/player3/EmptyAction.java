package app.player3;

/**
 * A no-op action for ad flows that have nothing to run afterwards.
 */
public final class EmptyAction extends se.i_2 implements re.a_2 {
    public static final EmptyAction instance = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public final Object l() {
        return ge.l_2.a;
    }
}
