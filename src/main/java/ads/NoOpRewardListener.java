package ads;

/**
 * Declares nothing of its own; all behavior comes from s6.r.a_2.
 */
public final class NoOpRewardListener extends s6.r.a_2 {
}
